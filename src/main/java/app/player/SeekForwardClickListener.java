package app.player;

import android.view.View;

import com.sytavia.videoplayernew.videoplayer.PlayVideoActivity;

public final class SeekForwardClickListener implements View.OnClickListener {
    public final PlayVideoActivity activity;

    public SeekForwardClickListener(PlayVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
    }
}
