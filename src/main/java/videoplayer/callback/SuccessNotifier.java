/*
 * Runnable that hands a finished result list to the load task's listener; the raw list goes to
 * onSuccess without any element check.
 */
package videoplayer.callback;

import java.util.ArrayList;

public final class SuccessNotifier implements Runnable {
    public final ArrayList results;
    public final MediaLoader.LoadTask callback;

    @Override
    public final void run() {
        callback.listener.onSuccess(results);
    }

    public SuccessNotifier(MediaLoader.LoadTask task, ArrayList list) {
        this.callback = task;
        this.results = list;
    }
}
