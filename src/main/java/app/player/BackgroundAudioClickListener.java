/*
 * Handles a tap on the background-audio button. It first changes the playback service in the
 * activity's `playbackState`, then flips the stored `AppSettings` value and recolors the button.
 * The service is touched only when its player is ready. The setting is written last, so the branch
 * below acts on the old value.
 */
package app.player;

import android.graphics.Color;
import android.view.View;

import videoplayer.media.AppSettings;

import com.google.android.exoplayer2.Player;
import com.sytavia.videoplayernew.videoplayer.PlayVideoActivity;
import com.sytavia.videoplayernew.videoplayer.videoService.VideoService;

public final class BackgroundAudioClickListener implements View.OnClickListener {
    public final PlayVideoActivity activity;

    public BackgroundAudioClickListener(PlayVideoActivity activity) {
        this.activity = activity;
    }

    /* Toggles background audio and moves the service out of or into the foreground. */
    @Override
    public final void onClick(View v) {
        PlayVideoActivity activity = this.activity;
        // This branches on the setting before it is flipped at the end. Turning it off drops the
        // foreground state and notification, and turning it on promotes the service.
        if ( AppSettings.getInstance(activity).isBackgroundAudioEnabled()) {
            VideoService s = activity.playbackState.service;
            if (s != null) {
                // A missing service, a player not in `STATE_READY`, or no notification manager
                // leaves the service unchanged.
                if (s.playerHolder.player.getPlaybackState() == Player.STATE_READY && s.notificationManager != null) {
                    s.stopForeground(true);
                    s.notificationManager.cancel(s.notificationId);
                    // Turning background audio off also pauses playback, so nothing keeps playing
                    // once the notification is gone.
                    s.playerHolder.player.setPlayWhenReady(false);
                    s.refresh();
                }
            }
        } else {
            VideoService s = activity.playbackState.service;
            if (s != null) {
                if (s.playerHolder.player.getPlaybackState() == Player.STATE_READY && s.getNotification() != null) {
                    // This uses the same `notificationId` that the other branch cancels, so both
                    // branches act on one notification.
                    s.startForeground(s.notificationId, s.getNotification());
                }
            }
        }
        // The setting and the button color flip even when there is no service.
        AppSettings.getInstance(activity).setBackgroundAudio(
                !AppSettings.getInstance(activity).isBackgroundAudioEnabled());
        // The setting is read again after the write, so green shows enabled and white shows
        // disabled.
        activity.btnBgAudio.setColor(
                AppSettings.getInstance(activity).isBackgroundAudioEnabled() ? Color.GREEN : Color.WHITE);
    }
}
