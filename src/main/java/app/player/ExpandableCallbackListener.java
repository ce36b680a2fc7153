/*
 * Keeps the expand button's chevron in step with the expandable layout: up once fully expanded,
 * down once fully collapsed.
 */
package app.player;

import com.sytavia.videoplayernew.videoplayer.PlayVideoActivity;

import net.cachapa.expandablelayout.ExpandableLayout;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class ExpandableCallbackListener implements ExpandableLayout.OnExpansionUpdateListener {
    public final PlayVideoActivity activity;

    public ExpandableCallbackListener(PlayVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onExpansionUpdate(float expansionFraction, int state) {
        // The icon stays as it is while moving.
        if (state == ExpandableLayout.State.EXPANDED) {
            // The icon changes only on reaching an end state. A toggle reversed midway keeps the
            // earlier icon until the new end is reached.
            activity.btnExpandControl.setIcon(MaterialDrawableBuilder.IconValue.CHEVRON_UP);
        } else if (state == ExpandableLayout.State.COLLAPSED) {
            activity.btnExpandControl.setIcon(MaterialDrawableBuilder.IconValue.CHEVRON_DOWN);
        }
    }
}
