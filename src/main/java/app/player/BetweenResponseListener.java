package app.player;

import com.android.volley.Response;
import com.sytavia.videoplayernew.videoplayer.BetweenActivity;

/**
 * Keeps the activity for string responses and holds no other state.
 */
public class BetweenResponseListener implements Response.Listener<String> {

    public final BetweenActivity activity;

    public BetweenResponseListener(BetweenActivity activity){
        this.activity = activity;
    }
}
