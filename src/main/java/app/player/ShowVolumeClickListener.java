/*
 * Mirror of `ShowBrightnessClickListener`: shows the volume region, hides the brightness region
 * and records the tap. Both regions must be non-null here because they are used without a check.
 */
package app.player;

import android.view.View;

import com.sytavia.videoplayernew.videoplayer.PlayVideoActivity;

public final class ShowVolumeClickListener implements View.OnClickListener {
    public final PlayVideoActivity activity;

    public ShowVolumeClickListener(PlayVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        PlayVideoActivity activity = this.activity;
        activity.regionVolume.setVisibility(View.VISIBLE);
        activity.regionBrightness.setVisibility(View.GONE);
        activity.recordUserInteraction();
    }
}
