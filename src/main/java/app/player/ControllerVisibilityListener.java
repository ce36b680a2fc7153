package app.player;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.sytavia.videoplayernew.videoplayer.PlayVideoActivity;

public final class ControllerVisibilityListener implements PlayerControlView.VisibilityListener {
    public final PlayVideoActivity activity;

    public ControllerVisibilityListener(PlayVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVisibilityChange(int visibility) {
    }
}
