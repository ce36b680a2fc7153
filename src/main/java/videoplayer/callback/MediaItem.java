/*
 * Mutable record of one video: display strings, file path and length, plus two flags, longPressed
 * and selected.
 */
package videoplayer.callback;

public class MediaItem {

	public String	title;
	public String	path;
	public String	durationText;
	public String	album;
	public String	sizeText;
	public String	resolution;
	public long		duration;
	public boolean	longPressed = false;
	public boolean	selected = false;

	/**
	 * Title, path and durationText start empty, while album, sizeText and resolution stay null.
	 */
	public MediaItem() {
		title = "";
		path = "";
		durationText = "";
	}
	
	/**
	 * Sets every descriptive field from the arguments; both flags keep their false defaults.
	 */
	public MediaItem(String title, String path, String durationText, String album, String sizeText, String resolution, long duration) {
		this.path = path;
		this.durationText = durationText;
		this.title = title;
		this.album = album;
		this.sizeText = sizeText;
		this.resolution = resolution;
		this.duration = duration;
	}
}
