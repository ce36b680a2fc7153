package app.player;

import android.view.View;

import com.sytavia.videoplayernew.videoplayer.PlayVideoActivity;

public final class ExpandToggleClickListener implements View.OnClickListener {
    public final PlayVideoActivity activity;

    public ExpandToggleClickListener(PlayVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.recordUserInteraction();
        activity.expandableRecyclerViewLayout.toggle();
    }
}
