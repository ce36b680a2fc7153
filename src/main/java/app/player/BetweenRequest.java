package app.player;

import com.sytavia.videoplayernew.videoplayer.BetweenActivity;

import java.util.HashMap;
import java.util.Map;

public class BetweenRequest extends d.d.b.u.h {

    public BetweenRequest(BetweenActivity activity, int method, String url, d.d.b.o.b_2 listener, d.d.b.o.a errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    public Map<String, String> h() throws d.d.b.a {
        // Each call builds a new map that holds only the token entry.
        HashMap<String,String> hashMap = new HashMap<>();
        hashMap.put("token", "YOUR_API_TOKEN");
        return hashMap;
    }

}
