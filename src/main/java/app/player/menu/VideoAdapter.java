/*
 * Lists videos in a RecyclerView with a list or grid row layout, binding each row's text,
 * thumbnail and highlight. Each bind attaches long-click, tap and option listeners that get this
 * adapter and the row's video. The tap listener also gets the position and holder, so it can
 * repaint the highlight at once. setVideos replaces the contents, and getSelectedVideos gathers
 * the rows whose selected flag is set.
 */
package app.player.menu;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sytavia.videoplayernew.videoplayer.R;
import com.sytavia.videoplayernew.videoplayer.SearchActivity;

import java.util.ArrayList;

import videoplayer.callback.MediaItem;
import videoplayer.media.AppSettings;

/**
 * Lists videos. The selected flag marks multi-selected rows.
 */
public class VideoAdapter extends RecyclerView.Adapter {

    /**
     * VideoItemClickListener hands this same list object to the playback state as the queue, so
     * changes here reach the queue.
     */
    public ArrayList<MediaItem> videos = new ArrayList<>();

	public Activity activity;

	public VideoAdapter(Activity activity) {
		super();

		this.activity = activity;
	}

	@Override
	public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		// Search uses item_video. Everywhere else item_video_grid is inflated when album grid is
		// enabled, and item_video when it is not.
		if(activity instanceof SearchActivity) {
			// Inflating with the parent but without attaching applies the parent's layout params;
			// RecyclerView attaches the row itself.
			View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video, parent, false);
			return new VideoViewHolder(v);
		}

		// The setting is read only when a holder is created, so existing holders keep their layout
		// until they are recreated.
		if(AppSettings.getInstance(activity).isAlbumGridEnabled()) {
			View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_grid, parent, false);
			return new VideoViewHolder(v);
		}

		View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video, parent, false);
		return new VideoViewHolder(v);
	}

	public class VideoViewHolder extends RecyclerView.ViewHolder {

		public View root;
		public TextView path;
		public TextView title;
		public ImageView thumbnail;
		public TextView duration;
		public ImageView optionButton;

		public VideoViewHolder(View root) {
			super(root);

			this.root = root;
			path = (TextView) root.findViewById(R.id.txtVideoPath);
			title = (TextView) root.findViewById(R.id.txtVideoTitle);
			thumbnail = (ImageView) root.findViewById(R.id.imageView);
			duration = (TextView) root.findViewById(R.id.txtVideoDuration);
			optionButton = (ImageView) root.findViewById(R.id.imageViewOption);

		}
	}
	@Override
	public int getItemCount() {
		return videos.size();
	}

	@SuppressLint("RecyclerView")
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

		final VideoViewHolder viewHolder = (VideoViewHolder) holder;

		//Setting text over the layout
		final MediaItem video = videos.get(position);

		viewHolder.title.setText(video.title);

		viewHolder.duration.setText(video.durationText);

		Glide.with(activity.getApplicationContext())
				.load(video.path)
				.into(viewHolder.thumbnail);

		// For example, album "Movies" gives "/Movies", then five spaces, then the size.
		viewHolder.path.setText("/" + video.album + "     " + video.sizeText);

		// Colour 0 is fully transparent, which clears any highlight a recycled row kept from a
		// previous item.
		viewHolder.root.setBackgroundColor(
				video.selected ? ContextCompat.getColor(activity, R.color.multiselected) : 0
		);
		viewHolder.root.setOnLongClickListener(new VideoLongClickListener(this, video, viewHolder));

		viewHolder.root.setOnClickListener(new VideoItemClickListener(this, video,  position,  viewHolder));

		viewHolder.optionButton.setOnClickListener(new VideoOptionClickListener(this, video));

	}

	/**
	 * Selection is read from selected, not from longPressed.
	 */
	public ArrayList<MediaItem> getSelectedVideos() {
		// Returns a new list in adapter order; it is empty when nothing is selected, never null.
		ArrayList<MediaItem> selectedVideos = new ArrayList<>();
		for(MediaItem video: videos) {
			if(video.selected) {
				selectedVideos.add(video);
			}
		}
		return selectedVideos;
	}

	public void setVideos(ArrayList<MediaItem> videos) {
		// The old count is captured before clearing, e.g. 6 old and 2 new give 6 removed, then
		// 2 inserted.
		int size = this.videos.size();

		if(videos == null) {
			videos = new ArrayList<MediaItem>();
		}

		// The copy keeps the caller's list separate from this adapter's list. It also stops
		// clear() from emptying the argument when this.videos itself is passed in.
		videos = new ArrayList<MediaItem>(videos);

		if(size != 0) {
			this.videos.clear();
			this.videos.addAll(videos);
			notifyItemRangeRemoved(0, size);
			notifyItemRangeInserted(0, videos.size());
		} else {
			this.videos.addAll(videos);
			notifyItemRangeInserted(0, videos.size());
		}

	}
}
