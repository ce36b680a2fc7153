/*
 * A `Runnable` that refreshes the player screen once a second. It syncs the play/pause icon, the
 * time bar and the playlist scroll with the service's player, and hides the controls after four
 * idle seconds. Each run reposts itself on `allControlContainer`, so one initial post keeps it
 * going until the callback is removed from that view's queue.
 */
package app.player;

import android.view.View;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.sytavia.videoplayernew.videoplayer.PlayVideoActivity;

import videoplayer.callback.MediaItem;

public final class PlaybackTicker implements Runnable {
    public final PlayVideoActivity activity;

    public PlaybackTicker(PlayVideoActivity activity) {
        this.activity = activity;
        // The idle time counts from the screen's opening.
        activity.recordUserInteraction();
    }

    @Override
    public void run() {
        PlayVideoActivity activity = this.activity;
        SimpleExoPlayer player = activity.playbackState.getServicePlayer();
        if (player != null) {
            // The icon is changed only when it disagrees with `playWhenReady`, so a steady state
            // causes no redraw each second.
            if (player.getPlayWhenReady() != activity.playPauseDrawable.showingPause) {
                if (player.getPlayWhenReady()) {
                    activity.playPauseDrawable.showPause(true);
                } else {
                    activity.playPauseDrawable.showPlay(true);
                }
            }
            MediaItem item = activity.playbackState.currentItem;
            // With no item, or a duration of zero or less, the bar keeps the duration it had.
            if (item != null && item.duration > 0) {
                activity.previewTimeBar.setDuration(item.duration);
            }
            activity.previewTimeBar.setPosition(player.getCurrentPosition());
            int index = activity.playbackState.getServicePosition();
            // `lastPlaylistIndex` stops the list from scrolling on every tick. It scrolls only
            // when the service moves to another item. A negative index updates the record without
            // scrolling.
            if (index != activity.lastPlaylistIndex) {
                activity.lastPlaylistIndex = index;
                if (index >= 0) {
                    activity.playlistRecyclerView.smoothScrollToPosition(index);
                }
            }
        }
        // Hide the controls after four seconds without a touch.
        if (System.currentTimeMillis() - activity.lastInteractionTime > 4000) {
            // While locked, only the unlock button is hidden, because locking already hid the
            // controller.
            if (activity.controlsLocked) {
                activity.btnEnableAllControl.setVisibility(View.GONE);
            } else if (activity.playerControlView.getVisibility() == View.VISIBLE) {
                activity.playerControlView.hide();
            }
        }
        // The repost happens even when there is no player, so the loop survives until a service
        // appears.
        activity.allControlContainer.postDelayed(this, 1000);
    }
}
