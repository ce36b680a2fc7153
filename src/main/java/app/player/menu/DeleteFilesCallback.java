package app.player.menu;

import java.io.File;
import java.util.ArrayList;

import videoplayer.callback.MediaItem;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

final public class DeleteFilesCallback implements MaterialDialog.SingleButtonCallback {
    /**
     * The list is raw, so every element must be a MediaItem, or the loop throws
     * ClassCastException.
     */
    public final ArrayList videos;
    public final VideoAdapter adapter;
    
    public DeleteFilesCallback(VideoAdapter adapter, ArrayList videos) {
        this.adapter = adapter;
        this.videos = videos;
    }

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction which) {
        // Files that are missing on disk or fail to delete stay in the list.
        for(MediaItem item : (ArrayList<MediaItem>)videos) {
            File file = new File(item.path);
            // delete it from the file system
            if(file.exists() && file.delete()) {
                // delete it in the array here
                adapter.videos.remove(item);
            }
        }

        // refresh in the notify, so the UI can catch up
        adapter.setVideos(adapter.videos);
    }

}
