/*
 * Plays a whole folder as background audio from the folder option sheet. It turns the background
 * audio setting on, makes the folder's video list the play queue starting at its first entry, and
 * asks the service to play if one is connected.
 */
package app.player.menu;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.player.PlaybackState;
import app.player.folder.FolderItem;
import videoplayer.media.AppSettings;

final public class FolderPlayAudioClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final FolderItem folder;
    public final FolderAdapter adapter;
    
    public FolderPlayAudioClickListener(FolderAdapter adapter, FolderItem folder, BottomSheetDialog dialog) {
        this.adapter = adapter;
        this.folder = folder;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // An empty or missing folder returns before any change, and the sheet then stays open.
        if(folder == null || folder.videos == null || folder.videos.size() == 0)
            return;

        // activate the background mode of playback
        AppSettings.getInstance(adapter.activity).setBackgroundAudio(true);

        PlaybackState state = PlaybackState.INSTANCE;

        state.currentFolder = folder;
        state.playQueue = folder.videos;

        state.currentItem = state.playQueue.get(0);
        if(state.service != null)
            state.service.playVideo(false);

        dialog.dismiss();
    }

}
