package app.player;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.sytavia.videoplayernew.videoplayer.ExitActivity;

public class RateAppClickListener implements View.OnClickListener {

    public final ExitActivity activity;

    public RateAppClickListener(ExitActivity activity){
        this.activity = activity;
    }

    /* Opens the app's store page. */
    @Override
    public void onClick(View v) {
        final String appPackageName = activity.getPackageName();
        String str = "market://details?id=";
        StringBuilder sb = new StringBuilder(str);
        sb.append(appPackageName);
        str = sb.toString();
        // If no app handles market URIs, startActivity throws ActivityNotFoundException out of
        // this handler.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(str)));
    }
}
