package videoplayer.session;

/**
 * Empty marker interface. SessionKey keeps one as its listener.
 */
public interface Token {
}
