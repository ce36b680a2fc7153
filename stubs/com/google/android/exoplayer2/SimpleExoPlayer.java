// Stand-in for ExoPlayer's SimpleExoPlayer: decodes nothing, only keeps the playback state.
package com.google.android.exoplayer2;

import java.util.ArrayList;
import java.util.List;

public class SimpleExoPlayer implements Player {
    private final List<String> queue = new ArrayList<>();
    private int index, state = STATE_IDLE, repeat;
    private long position;
    private boolean playWhenReady, shuffle;

    public boolean getShuffleModeEnabled() {
        return shuffle;
    }

    public int getRepeatMode() {
        return repeat;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void setPlayWhenReady(boolean play) {
        playWhenReady = play;
    }

    public int getPlaybackState() {
        return state;
    }

    public long getCurrentPosition() {
        // Unlike ExoPlayer during playback, this position never advances; it changes only on a
        // seek or a new queue.
        return position;
    }

    public void seekTo(long ms) {
        position = Math.max(0, ms);
    }

    public void setQueue(List<String> uris) {
        queue.clear();
        queue.addAll(uris);
        index = 0;
        position = 0;
        state = queue.isEmpty() ? STATE_IDLE : STATE_READY;
    }

    public void seekTo(int index, long positionMs) {
        // An out-of-range index is clamped here, while ExoPlayer throws
        // IllegalSeekPositionException for one outside a non-empty timeline.
        this.index = Math.max(0, Math.min(index, queue.size() - 1));
        seekTo(positionMs);
    }

    public int getCurrentIndex() {
        return index;
    }

    public void setRepeatMode(int mode) {
        repeat = mode;
    }

    public void setShuffleModeEnabled(boolean enabled) {
        shuffle = enabled;
    }
}
