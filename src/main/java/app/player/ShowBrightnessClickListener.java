/*
 * Forms a pair with `ShowVolumeClickListener`; each puts one adjustment region on screen and takes
 * the other away.
 */
package app.player;

import android.view.View;
import android.widget.RelativeLayout;

import com.sytavia.videoplayernew.videoplayer.PlayVideoActivity;

public final class ShowBrightnessClickListener implements View.OnClickListener {
    public final PlayVideoActivity activity;

    public ShowBrightnessClickListener(PlayVideoActivity activity) {
        this.activity = activity;
    }

    /* Shows the brightness region and hides the volume region. */
    @Override
    public final void onClick(View v) {
        PlayVideoActivity activity = this.activity;
        RelativeLayout rbr = activity.regionBrightness;
        // Either region may be null and each is handled on its own. The interaction is still
        // recorded when both are missing.
        if (rbr != null) {
            rbr.setVisibility(View.VISIBLE);
        }
        RelativeLayout rv = activity.regionVolume;
        if (rv != null) {
            rv.setVisibility(View.GONE);
        }

        // Recording comes after the visibility changes. Unlike the volume listener, this one
        // carries on when either region is missing.
        activity.recordUserInteraction();
    }
}
