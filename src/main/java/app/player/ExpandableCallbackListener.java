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
        // 3 is expanded, 0 collapsed; the icon stays as it is while moving.
        if (state == 3) {
            activity.btnExpandControl.setIcon(MaterialDrawableBuilder.IconValue.CHEVRON_UP);
        } else if (state == 0) {
            activity.btnExpandControl.setIcon(MaterialDrawableBuilder.IconValue.CHEVRON_DOWN);
        }
    }
}
