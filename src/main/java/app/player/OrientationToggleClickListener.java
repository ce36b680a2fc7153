/*
 * Cycles the requested screen orientation on each tap. The result goes both to the platform and to
 * the activity's own `setScreenOrientation`.
 */
package app.player;

import android.content.pm.ActivityInfo;
import android.view.View;

import com.sytavia.videoplayernew.videoplayer.PlayVideoActivity;

public final class OrientationToggleClickListener implements View.OnClickListener {
    public final PlayVideoActivity activity;

    public OrientationToggleClickListener(PlayVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        PlayVideoActivity activity = this.activity;
        activity.recordUserInteraction();
        // sensor -> landscape -> portrait -> sensor
        int orientation = activity.getRequestedOrientation();
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            orientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR;
        } else {
            // Any other value goes to landscape, including `FULL_SENSOR` and the
            // `SCREEN_ORIENTATION_LOCKED` that `LockControlsClickListener` sets. For example, the
            // first tap after unlocking gives `LANDSCAPE`, the next `PORTRAIT`, then
            // `FULL_SENSOR`.
            orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        }
        activity.setRequestedOrientation(orientation);
        activity.setScreenOrientation(orientation);
    }
}
