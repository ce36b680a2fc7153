/*
 * Hides the player controller on a tap. Unlike most listeners here, it does not call
 * `recordUserInteraction`.
 */
package app.player;

import android.view.View;

import com.sytavia.videoplayernew.videoplayer.PlayVideoActivity;

public final class HideControlsClickListener implements View.OnClickListener {
    public final PlayVideoActivity activity;
    public HideControlsClickListener(PlayVideoActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // hide() is called without a null check, so playerControlView must be set before any click.
        activity.playerControlView.hide();
    }
}
