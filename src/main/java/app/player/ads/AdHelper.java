package app.player.ads;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.NativeAdLayout;
import com.google.android.ads.nativetemplates.TemplateView;

public class AdHelper {

    public static void init(Activity activity) {
    }

    public static void loadAds(Activity activity, boolean show, TemplateView templateView, RelativeLayout adLayout,
                               NativeAdLayout fbAdLayout, LinearLayout trendingLayout) {
    }
}
