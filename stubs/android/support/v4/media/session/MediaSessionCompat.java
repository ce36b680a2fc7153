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

    // Stand-in for MediaSessionCompat.Callback.
    public abstract static class Callback {
        final MediaSession.Callback platform = new MediaSession.Callback() {
            @Override
            public void onPlay() {
                Callback.this.onPlay();
            }

            @Override
            public void onPause() {
                Callback.this.onPause();
            }

            @Override
            public void onStop() {
                Callback.this.onStop();
            }

            @Override
            public void onSkipToNext() {
                Callback.this.onSkipToNext();
            }

            @Override
            public void onSkipToPrevious() {
                Callback.this.onSkipToPrevious();
            }

            @Override
            public boolean onMediaButtonEvent(Intent intent) {
                return Callback.this.onMediaButtonEvent(intent);
            }
        };

        public void onPlay() {}

        public void onPause() {}

        public void onStop() {}

        public void onSkipToNext() {}

        public void onSkipToPrevious() {}

        /**
         * Always false here, so media keys reach no callback; the support library's default turns
         * play, pause and skip keys into those callbacks and reports them handled.
         */
        public boolean onMediaButtonEvent(Intent mediaButtonIntent) {
            return false;
        }
    }
}
