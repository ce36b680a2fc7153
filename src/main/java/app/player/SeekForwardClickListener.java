/*
 * Seeks ten seconds ahead on a tap. It also holds `seekBy`, which `SeekBackClickListener` shares.
 */
package app.player;

import android.view.View;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.sytavia.videoplayernew.videoplayer.PlayVideoActivity;

import videoplayer.callback.MediaItem;

public final class SeekForwardClickListener implements View.OnClickListener {
    public final PlayVideoActivity activity;

    public SeekForwardClickListener(PlayVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        seekBy(activity, 10000);
    }

    /* Moves the position by deltaMs, kept between 0 and the item's duration when that is known. */
    static void seekBy(PlayVideoActivity activity, long deltaMs) {
        activity.recordUserInteraction();
        SimpleExoPlayer player = activity.playbackState.getServicePlayer();
        if (player == null) {
            return;
        }
        // Example: at 4,000 ms a back seek of 10,000 gives -6,000, clamped to 0. At 95,000 ms in a
        // 100,000 ms item, a forward seek gives 105,000, clamped to 100,000.
        long position = Math.max(0, player.getCurrentPosition() + deltaMs);
        MediaItem item = activity.playbackState.currentItem;
        if (item != null && item.duration > 0) {
            position = Math.min(position, item.duration);
        }
        player.seekTo(position);
        // The time bar is set at once, instead of waiting for the next `PlaybackTicker` run up to
        // a second later.
        activity.previewTimeBar.setPosition(position);
    }
}
