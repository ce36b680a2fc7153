package videoplayer.session;

import java.util.ArrayList;

/**
 * Equality and hash use only the seed. The listener is ignored.
 */
public class SessionKey {

	public int seed;
	public Token listener;
	// the seed that the next key takes
	public static int nextSeed;
	
	public SessionKey(final int seed) {
		this.seed = seed;
	}
	
	public SessionKey(final ArrayList<String> uris, final Token listener) {
		this.listener = listener;
		// Keys take the seeds 0 to 32767 in turn, so two keys are equal only 32768 keys apart.
		seed = nextSeed++ & 0x7FFF;
	}
	
	@Override
	public boolean equals(Object compareTo) {
		if (compareTo == null) {
			return false;
		}
		if (compareTo instanceof SessionKey) {
			if (((SessionKey)compareTo).seed == this.seed) {
				return true;
			} else {
				return false;
			}
		}
		return false;
	}
	
	@Override
	public int hashCode() {
		return seed;
	}
}
