package app.player;

import com.sytavia.videoplayernew.videoplayer.BetweenActivity;

/**
 * Keeps the activity for string responses and holds no other state.
 */
public class BetweenResponseListener implements d.d.b.o.b_2<String> {

    public final BetweenActivity activity;

    public BetweenResponseListener(BetweenActivity activity){
        this.activity = activity;
    }
}
