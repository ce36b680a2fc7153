/*
 * Static helpers for the native ad area. `loadAds` takes the ad views and the trending layout, and
 * hides all four when the ad request reports an error.
 */
package app.player.ads;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.NativeAdLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;

public class AdHelper {

    // the ad stand-in needs no set-up
    public static void init(Activity activity) {
    }

    /* Asks for a native ad when show is true; when none comes, the ad views are hidden. */
    public static void loadAds(Activity activity, boolean show, TemplateView templateView, RelativeLayout adLayout,
                               NativeAdLayout fbAdLayout, LinearLayout trendingLayout) {
        View[] views = {templateView, adLayout, fbAdLayout, trendingLayout};
        // With `show` false, no request is made and the views keep their current visibility.
        if (show)
            new AdLoader(activity, errorCode -> {
                // The error callback hides every view in the array, the trending layout included.
                // Nothing here makes them visible again.
                for (View view : views)
                    view.setVisibility(View.GONE);
            }).loadAd();
    }
}
