package app.player;

import android.view.View;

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
        d.i.b.c.c0 player = activity.playbackManager.getServicePlayer();
        if (player != null) {
            if (player.l() != activity.artworkLoader.showingPause) {
                if (player.l()) {
                    activity.artworkLoader.showPause(true);
                } else {
                    activity.artworkLoader.showPlay(true);
                }
            }
            MediaItem item = activity.playbackManager.currentItem;
            if (item != null && item.duration > 0) {
                activity.previewTimeBar.setDuration(item.duration);
            }
            activity.previewTimeBar.setPosition(player.w());
            int index = activity.playbackManager.getServicePosition();
            if (index != activity.lastPlaylistIndex) {
                activity.lastPlaylistIndex = index;
                if (index >= 0) {
                    activity.playlistRecyclerView.l0(index);
                }
            }
        }
        // Hide the controls after four seconds without a touch.
        if (System.currentTimeMillis() - activity.lastInteractionTime > 4000) {
            if (activity.allControlsEnabled) {
                activity.btnEnableAllControl.setVisibility(View.GONE);
            } else if (activity.playerControlView.getVisibility() == View.VISIBLE) {
                activity.playerControlView.c();
            }
        }
        activity.allControlContainer.postDelayed(this, 1000);
    }
}
