package app.player.controls;

import android.view.View;

import com.sytavia.videoplayernew.videoplayer.videoService.VideoService;

public final class CloseListener implements View.OnClickListener {
    public final VideoService service;

    public CloseListener(VideoService s) {
        this.service = s;
    }

    @Override
    public final void onClick(View view) {
        // Stops the whole service while the media session is active; otherwise only sends a
        // close action.
        if (service.mediaSession.isActive()) {
            this.service.stopService();
        } else {
            this.service.sendAction("com.sdcdoe.videoplayer.close");
        }
    }
}
