package app.player;

import com.sytavia.videoplayernew.videoplayer.PlayVideoActivity;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class ExpandableCallbackListener implements ExpandableLayout.OnExpansionUpdateListener {
    public final PlayVideoActivity activity;

    public ExpandableCallbackListener(PlayVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onExpansionUpdate(float expansionFraction, int state) {
    }
}
