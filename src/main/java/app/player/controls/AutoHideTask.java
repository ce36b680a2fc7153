/*
 * Runs every second on the service's handler and reschedules itself on both exit paths. It hides
 * the close button and controls once the last touch is more than four seconds old. It also keeps
 * the notification's play or pause action in step with the player.
 */
package app.player.controls;

import android.view.View;

import com.sytavia.videoplayernew.videoplayer.videoService.VideoService;

public class AutoHideTask implements Runnable {
    public final VideoService service;

    public AutoHideTask(VideoService s) {
        super();
        this.service = s;
    }

    @Override
    public void run() {
        // Hide the controls after four seconds without a touch.
        if (System.currentTimeMillis() - this.service.lastTouchTime > 4000) {
            if (this.service.closeButton != null) {
                this.service.closeButton.setVisibility(View.GONE);
            }
            if (this.service.controlsLayout != null) {
                this.service.controlsLayout.setVisibility(View.GONE);
            }
        }
        if (this.service.playerHolder == null) {
            this.service.handler.postDelayed(this, 1000);
            return;
        }
        // The notification changes only when the player's state differs from the cached
        // playingState. For example, a player that was playing and is now paused gets the play
        // action.
        if (this.service.playingState != this.service.playerHolder.isPlaying()) {
            this.service.playingState = this.service.playerHolder.isPlaying();
            if (this.service.playingState) {
                this.service.notificationHelper.showPauseAction(false);
            } else {
                this.service.notificationHelper.showPlayAction(false);
            }
        }
        this.service.handler.postDelayed(this, 1000);
    }
}
