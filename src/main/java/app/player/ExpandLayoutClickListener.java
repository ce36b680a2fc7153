package app.player;

import android.view.View;

import com.sytavia.videoplayernew.videoplayer.PlayVideoActivity;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class ExpandLayoutClickListener implements View.OnClickListener {
    public final PlayVideoActivity activity;

    public ExpandLayoutClickListener(PlayVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        PlayVideoActivity activity = this.activity;
        // The interaction is recorded before the null check, so it counts even when there is no
        // expandable layout.
        activity.recordUserInteraction();
        ExpandableLayout el = activity.expandableLayout;
        if (el != null) {
            el.toggle();
        }
    }
}
