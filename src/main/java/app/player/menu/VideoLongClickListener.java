/*
 * Toggles multi-selection of a video on long press, only while the host is the folder detail
 * screen. It marks the item as long pressed, flips its selected flag, tints the row to match and
 * lets a base-activity host react to the new selection.
 */
package app.player.menu;

import android.app.Activity;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.sytavia.videoplayernew.videoplayer.FolderDetailActivity;
import com.sytavia.videoplayernew.videoplayer.R;

import app.player.BaseActivity;
import app.player.PlaybackState;
import videoplayer.callback.MediaItem;

final public class VideoLongClickListener implements View.OnLongClickListener {
    public final MediaItem video;
    public final VideoAdapter adapter;
    public final VideoAdapter.VideoViewHolder holder;

    public VideoLongClickListener(VideoAdapter adapter, MediaItem video, VideoAdapter.VideoViewHolder holder) {
        this.adapter = adapter;
        this.video = video;
        this.holder = holder;
    }

    public final boolean onLongClick(View v) {
        // selection is only possible in the folder detail screen
        if (adapter.activity instanceof FolderDetailActivity) {
            PlaybackState.INSTANCE.selecting = true;
            // mark the long press
            video.longPressed = true;
            // and highlight in the view
            video.selected = !video.selected;
            Activity host = adapter.activity;
            // Selecting uses the multiselected colour; deselecting sets 0, a fully transparent
            // background, so a second long press undoes the first.
            int color = video.selected ? ContextCompat.getColor(host, R.color.multiselected) : 0;
            holder.root.setBackgroundColor(color);

            if(host instanceof BaseActivity)
                ((BaseActivity)host).onSelectionChanged();
        }
        // Returns false in every case, so the long press is not reported as consumed.
        return false;
    }

}
