/*
 * Sends the toggle-pause action string to the playback service, then sets the play/pause icon from
 * the player's `playWhenReady`.
 */
package app.player;

import android.view.View;

import com.sytavia.videoplayernew.videoplayer.PlayVideoActivity;

public final class TogglePauseClickListener implements View.OnClickListener {
    public final PlayVideoActivity activity;

    public TogglePauseClickListener(PlayVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        PlayVideoActivity activity = this.activity;
        activity.recordUserInteraction();
        // With no service, the tap is only recorded.
        if (activity.playbackState.service != null) {
            activity.playbackState.service.handleAction("com.sdcdoe.videoplayer.togglepause");
            // The icon reads `playWhenReady` right after `handleAction` returns. If the service
            // changes it later, `PlaybackTicker` brings the icon in line within a second.
            if (activity.playbackState.getServicePlayer().getPlayWhenReady()) {
                activity.playPauseDrawable.showPause(true);
            } else {
                activity.playPauseDrawable.showPlay(true);
            }
        }
    }
}
