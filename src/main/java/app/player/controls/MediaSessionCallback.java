/*
 * Routes media session transport commands to the matching VideoService methods, one call per
 * command, and keeps no state of its own besides the service reference. The service carries out
 * each command and any checks.
 */
package app.player.controls;

import android.content.Intent;
import android.support.v4.media.session.MediaSessionCompat;

import videoplayer.media.MediaButtonReceiver;

import com.sytavia.videoplayernew.videoplayer.videoService.VideoService;

public class MediaSessionCallback extends MediaSessionCompat.Callback {
    public final VideoService service;

    public MediaSessionCallback(VideoService service) {
        super();
        this.service = service;
    }

    /**
     * Each transport override replaces the base callback's default handling with a direct call on
     * the service.
     */
    @Override
    public void onPlay() {
        this.service.play();
    }

    @Override
    public void onPause() {
        this.service.pause();
    }

    @Override
    public void onStop() {
        this.service.stop();
    }

    @Override
    public void onSkipToNext() {
        this.service.skipToNext();
    }

    @Override
    public void onSkipToPrevious() {
        this.service.skipToPrevious();
    }

    /**
     * Media buttons are handled by MediaButtonReceiver, and its result is returned as whether the
     * event was consumed.
     */
    @Override
    public boolean onMediaButtonEvent(Intent mediaButton) {
        return MediaButtonReceiver.handleMediaButton(this.service, mediaButton);
    }
}
