/*
 * Expands or collapses the playlist layout on a tap, and records the tap as user interaction.
 */
package app.player;

import android.view.View;

import com.sytavia.videoplayernew.videoplayer.PlayVideoActivity;

public final class PlaylistToggleClickListener implements View.OnClickListener {
    public final PlayVideoActivity activity;

    public PlaylistToggleClickListener(PlayVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.recordUserInteraction();
        activity.expandableRecyclerViewLayout.toggle();
    }
}
