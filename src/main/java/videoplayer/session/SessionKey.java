package videoplayer.session;

import java.util.ArrayList;
import java.util.Random;

/**
 * Equality and hash use only the seed. The listener is ignored.
 */
public class SessionKey {

	public int seed;
	public Token listener;
	public static Random random;
	
	public SessionKey(final int seed) {
		this.seed = seed;
	}
	
	public SessionKey(final ArrayList<String> uris, final Token listener) {
		this.listener = listener;
		// One Random is shared and created on first use.
		if (random == null) {
			random = new Random();
		}
		// The seed is 0 to 32767, so two separate keys can be equal.
		seed = random.nextInt(32768);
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
