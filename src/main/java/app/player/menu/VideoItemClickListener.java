/*
 * A tap first writes the adapter's list, this video and a zero start position into the shared
 * playback state. This happens even when the tap then only toggles selection or does nothing.
 * Nothing further happens unless a service player exists. When the service has a floating view,
 * the tap asks the activity to check the overlay permission instead of opening the player.
 */
package app.player.menu;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.player.BaseActivity;
import app.player.PlaybackState;
import videoplayer.callback.MediaItem;
import com.sytavia.videoplayernew.videoplayer.PlayVideoActivity;
import com.sytavia.videoplayernew.videoplayer.R;
import com.sytavia.videoplayernew.videoplayer.videoService.VideoService;

/**
 * Handles a tap on a video row. With a player running it either opens the player or, while
 * selecting, toggles the row's multi-select highlight.
 */
public final class VideoItemClickListener implements View.OnClickListener {

    public final MediaItem video;
    public final int position;
    public final VideoAdapter.VideoViewHolder holder;
    public final VideoAdapter adapter;

    public VideoItemClickListener
            (VideoAdapter adapter, MediaItem video, int position, VideoAdapter.VideoViewHolder holder)
    {
        this.adapter = adapter;
        this.video = video;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {

        // The queue becomes the adapter's own list object, not a copy, so later changes to that
        // list reach the queue.
        PlaybackState.INSTANCE.playQueue = adapter.videos;

        PlaybackState.INSTANCE.currentItem = video;

        // reset playback for loading another video
        PlaybackState.INSTANCE.lastPosition = 0;

        if(PlaybackState.INSTANCE.getServicePlayer() != null) {
            // Opens the player when not selecting. While selecting, a tap toggles selection instead.
            if (!PlaybackState.INSTANCE.selecting) {
                VideoService service = PlaybackState.INSTANCE.service;
                // In the floating-view branch the activity is cast to BaseActivity, so this
                // listener must be used from one.
                if (!(service != null &&
                        service.floatingView != null)) {
                    service.playVideo(false);
                    Intent intent = new Intent(adapter.activity, PlayVideoActivity.class);
                    adapter.activity.startActivity(intent);
                    if(PlaybackState.INSTANCE.service != null) {
                        PlaybackState.INSTANCE.service.onPlayerOpened();
                    }
                } else {
                    ((BaseActivity) adapter.activity).checkOverlayPermission(adapter.activity, true);
                }
            } else if(adapter.videos.size() > position && position >= 0) {
                // A row still marked longPressed is not toggled, and the flag is cleared below, so
                // only the tap right after it is skipped. The bounds check guards the read by
                // bind-time position.
                if (!adapter.videos.get(position).longPressed) {
                    // The selected flag is the multi-select mark that getSelectedVideos reads.
                    video.selected = !video.selected;
                    holder.root.setBackgroundColor(
                            video.selected ? ContextCompat.getColor(adapter.activity, R.color.multiselected) : 0
                    );
                    // Selection listeners are told only when the activity is a BaseActivity.
                    if(adapter.activity instanceof BaseActivity) {
                        ((BaseActivity) adapter.activity).onSelectionChanged();
                    }
                }
            }

            try {
                video.longPressed = false;
            } catch (IndexOutOfBoundsException  e) {
                e.printStackTrace();
            }

        }

    }
}
