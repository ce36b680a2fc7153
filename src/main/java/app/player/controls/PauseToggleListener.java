/*
 * Click handler that caches the player's current playing state on the service, then sends the
 * toggle-pause action.
 */
package app.player.controls;

import android.view.View;

import app.player.PlayerHolder;

import com.sytavia.videoplayernew.videoplayer.videoService.VideoService;

public final class PauseToggleListener implements View.OnClickListener {
    public final VideoService service;

    public PauseToggleListener(VideoService s) {
        this.service = s;
    }

    @Override
    public final void onClick(View view) {
        if (this.service.playerHolder != null) {
            PlayerHolder playerHolder = this.service.playerHolder;
            // If the action flips the player, the auto-hide poll sees a mismatch with this cached
            // value and updates the notification.
            this.service.playingState = playerHolder.isPlaying();
        }
        this.service.sendAction("com.sdcdoe.videoplayer.togglepause");
    }
}
