// Stand-in for ExoPlayer's SimpleExoPlayer: decodes nothing, only keeps the playback state.
package d.i.b.c;

import java.util.ArrayList;
import java.util.List;

public class c0 {
    public final ExoPlayerImpl b = new ExoPlayerImpl();

    // Stand-in for the inner ExoPlayerImpl; holds all of the player's state.
    public static class ExoPlayerImpl {
        private final List<String> queue = new ArrayList<>();
        private int index, state = 1, repeat;
        private long position;
        private boolean playWhenReady, shuffle;

        private ExoPlayerImpl() {}

        public void g0(long ms) {
            position = Math.max(0, ms);
        }

        public void c(boolean play) {
            playWhenReady = play;
        }
    }

    public boolean r() {
        return b.shuffle;
    }

    public int d0() {
        return b.repeat;
    }

    public boolean l() {
        return b.playWhenReady;
    }

    public int i() {
        return b.state;
    }

    public long w() {
        return b.position;
    }

    public void setQueue(List<String> uris) {
        b.queue.clear();
        b.queue.addAll(uris);
        b.index = 0;
        b.position = 0;
        b.state = b.queue.isEmpty() ? 1 : 3;
    }

    public void seekTo(int index, long positionMs) {
        b.index = Math.max(0, Math.min(index, b.queue.size() - 1));
        b.g0(positionMs);
    }

    public int getCurrentIndex() {
        return b.index;
    }

    public void setRepeatMode(int mode) {
        b.repeat = mode;
    }

    public void setShuffleModeEnabled(boolean enabled) {
        b.shuffle = enabled;
    }

    public void release() {
        b.queue.clear();
        b.index = 0;
        b.position = 0;
        b.state = 1;
        b.playWhenReady = false;
    }
}
