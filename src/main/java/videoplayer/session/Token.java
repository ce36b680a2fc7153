package videoplayer.session;

/**
 * Listener of a permission request. SessionKey keeps one as its listener.
 */
public interface Token {
    void onGranted();
}
