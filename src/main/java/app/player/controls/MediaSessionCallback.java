package app.player.controls;

import android.content.Intent;
import android.support.v4.media.session.MediaSessionCompat;

import videoplayer.media.MediaButtonReceiver;

import com.sytavia.videoplayernew.videoplayer.videoService.VideoService;

/**
 * Passes media session transport commands straight to the service.
 */
public class MediaSessionCallback extends MediaSessionCompat.Callback {
    public final VideoService service;

    public MediaSessionCallback(VideoService service) {
        super();
        this.service = service;
    }

    @Override
    public void c() {
        this.service.play();
    }

    @Override
    public void d() {
        this.service.pause();
    }

    @Override
    public void e() {
        this.service.stop();
    }

    @Override
    public void f() {
        this.service.skipToNext();
    }

    @Override
    public void g() {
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
