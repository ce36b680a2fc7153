/*
 * Removes one entry from the play queue list and refreshes the adapter with the shortened list. It
 * then points the shared queue at that same list object, so later adapter edits reach the queue
 * too.
 */
package app.player.menu;

import android.view.View;

import app.player.PlaybackState;

public final class RemoveClickListener implements View.OnClickListener {

    public final int position;
    public final PlayingAdapter adapter;

    public RemoveClickListener(PlayingAdapter adapter, int position) {
        super();

        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        adapter.playingVideos.remove(position);
        adapter.setPlayingVideos(adapter.playingVideos);
        PlaybackState.INSTANCE.playQueue = adapter.playingVideos;
    }
}
