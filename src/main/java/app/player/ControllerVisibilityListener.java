/*
 * Mirrors the player controller's visibility onto the toolbar and the expand button. When the
 * controller goes away, it also collapses the expandable panel and hides the brightness and volume
 * regions.
 */
package app.player;

import android.view.View;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.sytavia.videoplayernew.videoplayer.PlayVideoActivity;

public final class ControllerVisibilityListener implements PlayerControlView.VisibilityListener {
    public final PlayVideoActivity activity;

    public ControllerVisibilityListener(PlayVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVisibilityChange(int visibility) {
        PlayVideoActivity activity = this.activity;
        activity.toolbar.setVisibility(visibility);
        activity.btnExpandControl.setVisibility(visibility);
        // Both `INVISIBLE` and `GONE` count as hidden here. Becoming visible again re-shows only
        // the toolbar and the button.
        if (visibility != View.VISIBLE) {
            if (activity.expandableLayout.isExpanded()) {
                activity.expandableLayout.toggle();
            }
            activity.regionBrightness.setVisibility(View.GONE);
            activity.regionVolume.setVisibility(View.GONE);
        }
    }
}
