package app.player;

import com.github.rubensousa.previewseekbar.PreviewLoader;
import com.sytavia.videoplayernew.videoplayer.PlayVideoActivity;

public final class PlayerEventListener2 implements PreviewLoader {
    public final PlayVideoActivity activity;

    public PlayerEventListener2(PlayVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadPreview(long currentPosition, long max) {
    }
}
