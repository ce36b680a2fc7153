/*
 * Shows the play queue as rows with title, duration, thumbnail and path. A row tap plays that item
 * through PlayClickListener. The remove button hands this adapter and the row's bind-time position
 * to RemoveClickListener, which edits playingVideos and feeds it back through setPlayingVideos.
 */
package app.player.menu;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sytavia.videoplayernew.videoplayer.R;

import java.util.ArrayList;

import net.steamcrafted.materialiconlib.MaterialIconView;
import videoplayer.callback.MediaItem;

public class PlayingAdapter extends RecyclerView.Adapter {

	public ArrayList<MediaItem> playingVideos = new ArrayList<>();

	public Activity activity;

	public PlayingAdapter(Activity activity) {
		super();

		this.activity = activity;
	}

	@Override
	public PlayingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_playing, null);
		return new PlayingViewHolder(v);
	}
	public class PlayingViewHolder extends RecyclerView.ViewHolder {

		public View root;
		public TextView path;
		public TextView title;
		public ImageView thumbnail;
		public TextView duration;
		public MaterialIconView removeButton;

		public PlayingViewHolder(View root) {
			super(root);

			this.root = root;
			path = (TextView) root.findViewById(R.id.txtVideoPath);
			title = (TextView) root.findViewById(R.id.txtVideoTitle);
			thumbnail = (ImageView) root.findViewById(R.id.imageView);
			duration = (TextView) root.findViewById(R.id.txtVideoDuration);
			removeButton = (MaterialIconView) root.findViewById(R.id.btn_remove_to_playingList);

		}
	}
	@Override
	public int getItemCount() {
		return playingVideos.size();
	}

	@SuppressLint("RecyclerView")
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

		final PlayingViewHolder viewHolder = (PlayingViewHolder) holder;

		//Setting text over the layout
		final MediaItem video = playingVideos.get(position);
		viewHolder.title.setText(video.title);

		viewHolder.duration.setText(video.durationText);

		// Glide is given the application context, so loads follow the application's lifecycle
		// rather than this activity's; the thumbnail is loaded straight from the file path.
		Glide.with(activity.getApplicationContext())
				.load(video.path)
				.into(viewHolder.thumbnail);

		viewHolder.path.setText(video.path);

		viewHolder.root.setOnClickListener(new PlayClickListener(video));

		// The stored index only matches while the list is unchanged since this bind;
		// setPlayingVideos reports a full remove and insert, so every row is bound again with its
		// new position.
		viewHolder.removeButton.setOnClickListener(new RemoveClickListener(this, position));

	}

	public void setPlayingVideos(ArrayList<MediaItem> videos) {
		// The old count is read before clearing, e.g. removing one of 4 gives 4 removed, then
		// 3 inserted.
		int size = playingVideos.size();

		if (videos == null) {
			videos = new ArrayList<MediaItem>();
		}

		// Copying first matters when the caller passes playingVideos itself, as
		// RemoveClickListener does: without the copy, clear() below would also empty the argument
		// and the list would end up empty.
		videos = new ArrayList<MediaItem>(videos);

		if(size != 0) {
			playingVideos.clear();
			playingVideos.addAll(videos);
			notifyItemRangeRemoved(0, size);
			notifyItemRangeInserted(0, videos.size());
		} else {
			playingVideos.addAll(videos);
			notifyItemRangeInserted(0, videos.size());
		}
	}
}
