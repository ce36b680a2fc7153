package app.player;

import android.view.View;

import com.sytavia.videoplayernew.videoplayer.PlayVideoActivity;

public final class TogglePauseClickListener implements View.OnClickListener {
    public final PlayVideoActivity activity;

    public TogglePauseClickListener(PlayVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        PlayVideoActivity activity = this.activity;
        activity.recordUserInteraction();
        if (activity.playbackManager.service != null) {
            activity.playbackManager.service.handleAction("com.sdcdoe.videoplayer.togglepause");
            if (activity.playbackManager.getServicePlayer().getPlayWhenReady()) {
                activity.playPauseDrawable.showPause(true);
            } else {
                activity.playPauseDrawable.showPlay(true);
            }
        }
    }
}
