/*
 * Plays one video by setting the shared queue to the adapter's list and the current item to that
 * video, then handing off to the host's overlay check.
 */
package app.player.menu;

import android.app.Activity;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.player.BaseActivity;
import app.player.PlaybackState;
import videoplayer.callback.MediaItem;

final public class VideoPlayClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final MediaItem video;
    public final VideoAdapter adapter;
    
    public VideoPlayClickListener(VideoAdapter adapter, MediaItem video, BottomSheetDialog dialog) {
        this.adapter = adapter;
        this.video = video;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        PlaybackState state = PlaybackState.INSTANCE;
        state.currentItem = video;
        state.playQueue = adapter.videos;

        Activity activity = adapter.activity;
        // Only a base-activity host starts anything: playback begins at once when overlays are
        // allowed or below Android 6, otherwise the overlay settings open.
        if (activity instanceof BaseActivity) {
            ((BaseActivity)activity).checkOverlayPermission(activity, true);
        }
        dialog.dismiss();
    }

}
