package app.player;

import com.sytavia.videoplayernew.videoplayer.PlayVideoActivity;

public class PlayerEventListener implements d.i.b.c.n0.d_2.a {

    public final PlayVideoActivity activity;

    public PlayerEventListener(PlayVideoActivity activity){
        this.activity = activity;
    }

    /* Seeks the player and the preview bar to the chosen position. */
    @Override
    public void m(d.i.b.c.n0.d_2 timeBar, long positionMs, boolean isSeekInProgress){
        // This needs a service, because getServicePlayer returns null when none is set.
        activity.playbackManager.getServicePlayer().b.g0(positionMs);
        activity.previewTimeBar.setPosition(positionMs);
        activity.recordUserInteraction();
    }

    @Override
    public void l(d.i.b.c.n0.d_2 timeBar, long positionMs){
        // ended is set on every l callback, whatever the position.
        activity.playbackManager.ended = true;
        activity.recordUserInteraction();
    }

    @Override
    public void e(d.i.b.c.n0.d_2 timeBar, long bufferedPositionMs){
        activity.recordUserInteraction();
    }

}
