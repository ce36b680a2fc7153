package app.player;

import android.view.View;

import com.sytavia.videoplayernew.videoplayer.PlayVideoActivity;

public final class ResizeModeClickListener implements View.OnClickListener {
    public final PlayVideoActivity activity;

    public ResizeModeClickListener(PlayVideoActivity activity) {
        this.activity = activity;
    }

    /* Cycles the resize mode through 0..4. */
    @Override
    public final void onClick(View v) {
        PlayVideoActivity activity = this.activity;
        activity.recordUserInteraction();
        activity.resizeMode++;
        // The mode wraps from 4 back to 0, so only the values 0 through 4 ever reach
        // setResizeMode.
        if (activity.resizeMode > 4) {
            activity.resizeMode = 0;
        }
        activity.playerView.setResizeMode(activity.resizeMode);
    }
}
