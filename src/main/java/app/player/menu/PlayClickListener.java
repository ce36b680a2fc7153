/*
 * Starts playback of one queued video when its row is tapped. It fills the shared playback state
 * with the item, then asks the running service to play it, leaving the queue unchanged.
 */
package app.player.menu;

import android.view.View;

import app.player.PlaybackState;
import videoplayer.callback.MediaItem;

public final class PlayClickListener implements View.OnClickListener {

    public final MediaItem video;

    public PlayClickListener(MediaItem video) {
        super();
        this.video = video;
    }

    @Override
    public void onClick(View view) {
        PlaybackState.INSTANCE.currentItem = video;
        // a tapped entry starts from its beginning
        PlaybackState.INSTANCE.lastPosition = 0;
        PlaybackState.INSTANCE.service.playVideo(false);
    }
}
