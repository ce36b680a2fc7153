package videoplayer.callback;

import android.content.Context;

/**
 * Loads the videos of the media store off the main thread.
 */
public class MediaLoader {

    public static void load(Context context, LoadCallback listener) {
        new LoadTask(context, listener).run();
    }

    public static class LoadTask implements Runnable {
        public final Context context;
        public final LoadCallback listener;

        public LoadTask(Context context, LoadCallback listener) {
            this.context = context;
            this.listener = listener;
        }

        @Override
        public void run() {
        }
    }
}
