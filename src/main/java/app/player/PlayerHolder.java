/*
 * Pairs one `SimpleExoPlayer` with a small `State` record of position and `playWhenReady`.
 */
package app.player;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

/**
 * The service's player and the state that the popup keeps when it hands back to the player screen.
 */
public class PlayerHolder {

    public final SimpleExoPlayer player = new SimpleExoPlayer();

    public final State state = new State();

    public boolean isPlaying() {
        // A player that is buffering or idle with `playWhenReady` set counts as not playing.
        return player.getPlayWhenReady() && player.getPlaybackState() == Player.STATE_READY;
    }

    public static class State {
        public long position;
        public boolean playWhenReady;
    }
}
