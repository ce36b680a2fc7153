/*
 * Forwards a tap to a `ToggleControlsClickListener` on the same activity.
 */
package app.player;

import android.view.View;

import com.sytavia.videoplayernew.videoplayer.PlayVideoActivity;

public final class ControlViewClickListener implements View.OnClickListener {
    public final PlayVideoActivity activity;

    public ControlViewClickListener(PlayVideoActivity activity) {
        this.activity = activity;
    }

    // a tap on the controller toggles the controls as a tap on the control container does
    @Override
    public final void onClick(View v) {
        // A new listener is built on every tap. It holds only the activity, so nothing carries
        // over between taps.
        new ToggleControlsClickListener(activity).onClick(v);
    }
}
