package app.player;

import android.view.View;

import com.sytavia.videoplayernew.videoplayer.ExitActivity;

public class ExitClickListener implements View.OnClickListener {

    public final ExitActivity activity;

    public ExitClickListener(ExitActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
        // finishAffinity also finishes the activities below this one that share its task affinity.
        activity.finishAffinity();
    }
}
