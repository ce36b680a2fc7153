package app.player;

import com.github.rubensousa.previewseekbar.PreviewLoader;
import com.sytavia.videoplayernew.videoplayer.PlayVideoActivity;

import d.e.a.p.f_2;
import videoplayer.callback.MediaItem;

public final class PlayerEventListener2 implements PreviewLoader {
    public final PlayVideoActivity activity;

    public PlayerEventListener2(PlayVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadPreview(long currentPosition, long max) {
        MediaItem item = activity.playbackManager.currentItem;
        if (item != null) {
            d.e.a.b_2.d(activity).g(item.path).a(f_2.frameOf(currentPosition * 1000))
                    .t(activity.previewImageView);
        }
    }
}
