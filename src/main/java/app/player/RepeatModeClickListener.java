/*
 * Cycles the service player through four states on each tap and sets the matching icon on
 * `btnRepeatMode`. Shuffle is checked first because the shuffle state keeps repeat ALL set
 * underneath it. Leaving shuffle resets both shuffle and repeat to off.
 */
package app.player;

import android.view.View;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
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
        SimpleExoPlayer player = activity.playbackState.getServicePlayer();
        // With no service player, the tap is recorded but nothing changes.
        if (player == null) {
            return;
        }
        // off -> one -> all -> shuffle -> off
        if (player.getShuffleModeEnabled()) {
            player.setShuffleModeEnabled(false);
            player.setRepeatMode(Player.REPEAT_MODE_OFF);
            activity.btnRepeatMode.setIcon(MaterialDrawableBuilder.IconValue.REPEAT_OFF);
        } else if (player.getRepeatMode() == Player.REPEAT_MODE_OFF) {
            player.setRepeatMode(Player.REPEAT_MODE_ONE);
            activity.btnRepeatMode.setIcon(MaterialDrawableBuilder.IconValue.REPEAT_ONCE);
        } else if (player.getRepeatMode() == Player.REPEAT_MODE_ONE) {
            player.setRepeatMode(Player.REPEAT_MODE_ALL);
            activity.btnRepeatMode.setIcon(MaterialDrawableBuilder.IconValue.REPEAT);
        } else {
            // Reached only when repeat is ALL and shuffle is off. Shuffle is added on top of
            // `REPEAT_MODE_ALL`, which stays set, so the shuffled list still repeats.
            player.setShuffleModeEnabled(true);
            activity.btnRepeatMode.setIcon(MaterialDrawableBuilder.IconValue.SHUFFLE);
        }
    }
}
