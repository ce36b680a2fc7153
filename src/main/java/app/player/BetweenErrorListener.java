package app.player;

import com.android.volley.Response;
import com.sytavia.videoplayernew.videoplayer.BetweenActivity;

/**
 * Keeps the activity for error callbacks and holds no other state.
 */
public class BetweenErrorListener implements Response.ErrorListener {

    public final BetweenActivity activity;

    public BetweenErrorListener(BetweenActivity activity){
        this.activity = activity;
    }
}
