// Stand-in for the AdMob native-ad loader (never serves an ad): reports "no fill" to its listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;

public class AdLoader {
    public interface Listener {
        void onAdFailedToLoad(int errorCode);
    }

    public static final int ERROR_CODE_NO_FILL = 3;

    private final Handler handler;
    private final Listener listener;

    public AdLoader(Context context, Listener listener) {
        handler = new Handler(context.getMainLooper());
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(() -> listener.onAdFailedToLoad(ERROR_CODE_NO_FILL));
    }
}
