package app.player;

import android.view.View;

import com.sytavia.videoplayernew.videoplayer.PlayVideoActivity;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class RepeatModeClickListener implements View.OnClickListener {
    public final PlayVideoActivity activity;

    public RepeatModeClickListener(PlayVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        PlayVideoActivity activity = this.activity;
        activity.recordUserInteraction();
        d.i.b.c.c0 player = activity.playbackManager.getServicePlayer();
        if (player == null) {
            return;
        }
        // off -> one -> all -> shuffle -> off
        if (player.r()) {
            player.setShuffleModeEnabled(false);
            player.setRepeatMode(0);
            activity.btnRepeatMode.setIcon(MaterialDrawableBuilder.IconValue.REPEAT_OFF);
        } else if (player.d0() == 0) {
            player.setRepeatMode(1);
            activity.btnRepeatMode.setIcon(MaterialDrawableBuilder.IconValue.REPEAT_ONCE);
        } else if (player.d0() == 1) {
            player.setRepeatMode(2);
            activity.btnRepeatMode.setIcon(MaterialDrawableBuilder.IconValue.REPEAT);
        } else {
            player.setShuffleModeEnabled(true);
            activity.btnRepeatMode.setIcon(MaterialDrawableBuilder.IconValue.SHUFFLE);
        }
    }
}
