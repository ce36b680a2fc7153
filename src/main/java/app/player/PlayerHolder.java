package app.player;

/**
 * The service's player and the state that the popup keeps when it hands back to the player screen.
 */
public class PlayerHolder {

    public final d.i.b.c.c0 player = new d.i.b.c.c0();

    public final State state = new State();

    public boolean isPlaying() {
        return player.l() && player.i() == 3;
    }

    public static class State {
        public long position;
        // filled from player.l(), the play-when-ready flag
        public boolean duration;
    }
}
