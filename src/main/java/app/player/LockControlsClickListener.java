/*
 * Locks the player screen: it shows the lock overlay, sets `controlsLocked`, hides the controller
 * and fixes the rotation. `UnlockControlsClickListener` undoes each step.
 */
package app.player;

import android.content.pm.ActivityInfo;
import android.view.View;

import com.sytavia.videoplayernew.videoplayer.PlayVideoActivity;

public final class LockControlsClickListener implements View.OnClickListener {
    public final PlayVideoActivity activity;

    public LockControlsClickListener(PlayVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        PlayVideoActivity activity = this.activity;
        activity.lockOverlay.setVisibility(View.VISIBLE);
        activity.controlsLocked = true;
        activity.playerControlView.hide();
        // With controlsLocked set this shows only btnEnableAllControl.
        activity.showControls();
        // `SCREEN_ORIENTATION_LOCKED` keeps whatever rotation the screen has at this moment.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
    }
}
