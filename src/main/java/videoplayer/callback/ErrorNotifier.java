/*
 * Runnable that reports a failure to the load task's listener, always passing a new
 * NullPointerException.
 */
package videoplayer.callback;

public final class ErrorNotifier implements Runnable {

    public final MediaLoader.LoadTask callback;

    @Override
    public final void run() {
        callback.listener.onFailure(new NullPointerException());
    }

    public ErrorNotifier(MediaLoader.LoadTask task) {
        this.callback = task;
    }
}
