package app.player.controls;

import android.content.Intent;
import android.view.View;

import com.sytavia.videoplayernew.videoplayer.PlayVideoActivity;
import com.sytavia.videoplayernew.videoplayer.videoService.VideoService;

import app.player.PlayerHolder;

public final class CloseToActivityListener implements View.OnClickListener {
    public final VideoService service;

    public CloseToActivityListener(VideoService s) {
        this.service = s;
    }

    @Override
    public final void onClick(View view) {
        // Requires playerHolder to be set when this is clicked, since it is read without a null
        // check.
        PlayerHolder playerHolder = this.service.playerHolder;
        // Store the current position and play-when-ready flag before leaving the overlay.
        if (playerHolder.player != null) {
            playerHolder.state.position = playerHolder.player.getCurrentPosition();
            playerHolder.state.playWhenReady = playerHolder.player.getPlayWhenReady();
        }
        // An active media session stops the whole service; otherwise only a close action is
        // sent.
        if (service.mediaSession.isActive()) {
            this.service.stopService();
        } else {
            this.service.sendAction("com.sdcdoe.videoplayer.close");
        }
        // The activity is started only after the overlay is stopped or closed.
        Intent intent = new Intent(this.service, PlayVideoActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        this.service.startActivity(intent);
    }
}
