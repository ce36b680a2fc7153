package app.player.menu;

import android.app.Activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import app.player.BaseActivity;
import videoplayer.callback.MediaItem;

import java.io.File;

/**
 * Only a file that existed and was deleted leaves the list, refreshes the adapter and calls
 * onVideosChanged. Otherwise nothing changes.
 */
final public class VideoDeleteCallback implements MaterialDialog.SingleButtonCallback {
    public final MediaItem video;
    public final VideoAdapter adapter;
    
    public VideoDeleteCallback(VideoAdapter adapter, MediaItem video) {
        this.adapter = adapter;
        this.video = video;
    }

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction which) {
        File file = new File(video.path);
        // delete it from the file system
        if (file.exists() && file.delete()) {
            // delete it in the array here
            adapter.videos.remove(video);
            // refresh in the notify, so the UI can catch up
            adapter.setVideos(adapter.videos);

            Activity activity = adapter.activity;
            if (activity instanceof BaseActivity) {
                ((BaseActivity) activity).onVideosChanged(adapter.videos);
            }
        }
    }

}
