package app.player;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.sytavia.videoplayernew.videoplayer.BetweenActivity;

import java.util.HashMap;
import java.util.Map;

public class BetweenRequest extends StringRequest {

    public BetweenRequest(BetweenActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // Each call builds a new map that holds only the token entry.
        HashMap<String,String> hashMap = new HashMap<>();
        hashMap.put("token", "YOUR_API_TOKEN");
        return hashMap;
    }

}
