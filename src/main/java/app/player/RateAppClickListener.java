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
        // If no app handles market URIs, startActivity throws ActivityNotFoundException out of
        // this handler.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
    }
}
