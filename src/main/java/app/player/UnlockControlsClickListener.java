/*
 * Reverses `LockControlsClickListener`: the overlay goes away, the controls come back, and
 * rotation follows the sensor again.
 */
package app.player;

import android.content.pm.ActivityInfo;
import android.view.View;

import com.sytavia.videoplayernew.videoplayer.PlayVideoActivity;

public final class UnlockControlsClickListener implements View.OnClickListener {
    public final PlayVideoActivity activity;

    public UnlockControlsClickListener(PlayVideoActivity activity) {
        this.activity = activity;
    }

    /* Hides the overlay, shows the controls and lets the sensor choose the orientation. */
    @Override
    public final void onClick(View v) {
        PlayVideoActivity activity = this.activity;
        activity.lockOverlay.setVisibility(View.GONE);
        // The flag has to be cleared before `showControls`, because `showControls` picks which
        // controls appear from it. Cleared afterwards, only the unlock button would show.
        activity.controlsLocked = false;
        activity.showControls();
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
        // Reads the request back, so setScreenOrientation receives FULL_SENSOR unless something
        // changed it in between.
        activity.setScreenOrientation(activity.getRequestedOrientation());
    }
}
