/*
 * Flips the controller between shown and hidden. Showing goes through `activity.showControls`, so
 * the lock state is respected.
 */
package app.player;

import android.view.View;

import com.sytavia.videoplayernew.videoplayer.PlayVideoActivity;

public final class ToggleControlsClickListener implements View.OnClickListener {
    public final PlayVideoActivity activity;

    public ToggleControlsClickListener(PlayVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        PlayVideoActivity activity = this.activity;
        // Only `VISIBLE` counts as shown, so both `INVISIBLE` and `GONE` lead to `showControls`.
        if (activity.playerControlView.getVisibility() == View.VISIBLE) {
            activity.playerControlView.hide();
        } else {
            activity.showControls();
        }
    }
}
