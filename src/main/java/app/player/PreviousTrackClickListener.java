package app.player;

import android.view.View;

import com.sytavia.videoplayernew.videoplayer.PlayVideoActivity;
import com.sytavia.videoplayernew.videoplayer.videoService.VideoService;

public final class PreviousTrackClickListener implements View.OnClickListener {
    public final PlayVideoActivity activity;

    public PreviousTrackClickListener(PlayVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        PlayVideoActivity activity = this.activity;
        VideoService s = activity.playbackState.service;
        // Clicks are ignored while there is no service, and no user interaction is recorded.
        if (s != null) {
            s.handleAction("com.sdcdoe.videoplayer.previous");
        }
    }
}
