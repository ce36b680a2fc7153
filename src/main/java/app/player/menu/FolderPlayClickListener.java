/*
 * Starts a folder from its first video and opens the player screen. The shared playback state
 * takes the folder's list as its queue, the service loads the first item before the player screen
 * starts, and is then told to play.
 */
package app.player.menu;

import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sytavia.videoplayernew.videoplayer.PlayVideoActivity;

import app.player.PlaybackState;
import app.player.folder.FolderItem;

final public class FolderPlayClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final FolderItem folder;
    public final FolderAdapter adapter;
    
    public FolderPlayClickListener(FolderAdapter adapter, FolderItem folder, BottomSheetDialog dialog) {
        this.adapter = adapter;
        this.folder = folder;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // For a folder with no videos nothing happens, not even closing the sheet.
        if(folder == null || folder.videos == null || folder.videos.size() == 0)
            return;

        PlaybackState state = PlaybackState.INSTANCE;

        // get the full list of videos here
        state.playQueue = folder.videos;
        state.currentFolder = folder;

        // The queue is the folder's own list object, so index 0 is the folder's first video.
        state.currentItem = state.playQueue.get(0);

        if(state.service != null)
            state.service.playVideo(false);

        // open the player screen
        Intent intent = new Intent(adapter.activity, PlayVideoActivity.class);
        adapter.activity.startActivity(intent);

        if(state.service != null)
            state.service.play();

        dialog.dismiss();
    }

}
