/*
 * Receives a load's outcome: a list of media items, or an exception.
 */
package videoplayer.callback;

import java.util.ArrayList;

public interface LoadCallback {

	public void onSuccess(ArrayList<MediaItem> result);
	public void onFailure(Exception exception);
}
