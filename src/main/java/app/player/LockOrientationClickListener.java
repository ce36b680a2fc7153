package app.player;

import android.content.pm.ActivityInfo;
import android.view.View;

import com.sytavia.videoplayernew.videoplayer.PlayVideoActivity;

public final class LockOrientationClickListener implements View.OnClickListener {
    public final PlayVideoActivity activity;

    public LockOrientationClickListener(PlayVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        PlayVideoActivity activity = this.activity;
        activity.lockOverlay.setVisibility(View.VISIBLE);
        activity.allControlsEnabled = true;
        activity.playerControlView.hide();
        // With allControlsEnabled set this shows only btnEnableAllControl.
        activity.showControls();
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
    }
}
