/*
 * Shared static list of path strings, empty once the class loads.
 */
package videoplayer.state;

import java.util.ArrayList;

public class PathHolder {

	public static ArrayList<String> paths;

	static {
		paths = new ArrayList<>();
	}
}
