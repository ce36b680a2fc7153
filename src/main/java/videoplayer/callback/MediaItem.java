package videoplayer.callback;

public class MediaItem {

	public String	title;
	public String	path;
	public String	artist;
	public String	album;
	public String	genre;
	public String	mimeType;
	public long		duration;
	public boolean	selected = false;
	public boolean	playing = false;

	/**
	 * Title, path and artist start empty, while album, genre and mimeType stay null.
	 */
	public MediaItem() {
		title = "";
		path = "";
		artist = "";
	}
	
	public MediaItem(String title, String path, String artist, String album, String genre, String mimeType, long duration) {
		this.path = path;
		this.artist = artist;
		this.title = title;
		this.album = album;
		this.genre = genre;
		this.mimeType = mimeType;
		this.duration = duration;
	}
}
