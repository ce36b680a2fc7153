package app.player;

import com.sytavia.videoplayernew.videoplayer.PlayVideoActivity;

public final class PlaybackTicker implements Runnable {
    public final PlayVideoActivity activity;

    public PlaybackTicker(PlayVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
    }
}
