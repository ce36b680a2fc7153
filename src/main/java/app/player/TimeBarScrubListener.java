/*
 * Connects the time bar's scrub gestures to the player. Every stage records user interaction, a
 * move also sets `playbackState.ended`, and only the stop seeks the service player and updates the
 * preview bar.
 */
package app.player;

import com.google.android.exoplayer2.ui.TimeBar;
import com.sytavia.videoplayernew.videoplayer.PlayVideoActivity;

public class TimeBarScrubListener implements TimeBar.OnScrubListener {

    public final PlayVideoActivity activity;

    public TimeBarScrubListener(PlayVideoActivity activity){
        this.activity = activity;
    }

    /* Seeks the player and the preview bar to the chosen position. */
    @Override
    public void onScrubStop(TimeBar timeBar, long positionMs, boolean isSeekInProgress){
        // This needs a service, because getServicePlayer returns null when none is set.
        activity.playbackState.getServicePlayer().seekTo(positionMs);
        // The bar is set to the chosen position at once, instead of waiting for the next tick to
        // read the player.
        activity.previewTimeBar.setPosition(positionMs);
        activity.recordUserInteraction();
    }

    @Override
    public void onScrubMove(TimeBar timeBar, long positionMs){
        // ended is set on every scrub move, whatever the position.
        activity.playbackState.ended = true;
        activity.recordUserInteraction();
    }

    @Override
    public void onScrubStart(TimeBar timeBar, long bufferedPositionMs){
        activity.recordUserInteraction();
    }

}
