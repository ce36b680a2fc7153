// Stand-in for the support library's MediaSessionCompat, handing on to android.media.session.MediaSession.
package android.support.v4.media.session;

import android.content.Context;
import android.content.Intent;
import android.media.session.MediaSession;

public class MediaSessionCompat {
    private final MediaSession session;

    public MediaSessionCompat(Context context, String tag) {
        session = new MediaSession(context, tag);
    }

    public void setCallback(Callback callback) {
        session.setCallback(callback == null ? null : callback.platform);
    }

    public void setActive(boolean active) {
        session.setActive(active);
    }

    public boolean isActive() {
        return session.isActive();
    }

    public void release() {
        session.release();
    }

    // Stand-in for MediaSessionCompat.Callback: c play, d pause, e stop, f next, g previous.
    public abstract static class Callback {
        final MediaSession.Callback platform = new MediaSession.Callback() {
            @Override
            public void onPlay() {
                c();
            }

            @Override
            public void onPause() {
                d();
            }

            @Override
            public void onStop() {
                e();
            }

            @Override
            public void onSkipToNext() {
                f();
            }

            @Override
            public void onSkipToPrevious() {
                g();
            }

            @Override
            public boolean onMediaButtonEvent(Intent intent) {
                return Callback.this.onMediaButtonEvent(intent);
            }
        };

        public void c() {}

        public void d() {}

        public void e() {}

        public void f() {}

        public void g() {}

        public boolean onMediaButtonEvent(Intent mediaButtonIntent) {
            return false;
        }
    }
}
