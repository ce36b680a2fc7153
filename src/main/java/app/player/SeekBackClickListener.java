/*
 * Seeks ten seconds back through the shared `SeekForwardClickListener.seekBy`, which stops at
 * zero.
 */
package app.player;

import android.view.View;

import com.sytavia.videoplayernew.videoplayer.PlayVideoActivity;

public final class SeekBackClickListener implements View.OnClickListener {
    public final PlayVideoActivity activity;

    public SeekBackClickListener(PlayVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        SeekForwardClickListener.seekBy(activity, -10000);
    }
}
