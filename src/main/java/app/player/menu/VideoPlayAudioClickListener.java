/*
 * Plays one video as background audio from the option sheet. It turns the background audio setting
 * on, queues the adapter's whole list with the tapped video as current, and asks a connected
 * service to play.
 */
package app.player.menu;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.player.PlaybackState;
import videoplayer.callback.MediaItem;
import videoplayer.media.AppSettings;

final public class VideoPlayAudioClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final MediaItem video;
    public final VideoAdapter adapter;
    
    public VideoPlayAudioClickListener(VideoAdapter adapter, MediaItem video, BottomSheetDialog dialog) {
        this.adapter = adapter;
        this.video = video;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        AppSettings.getInstance(adapter.activity).setBackgroundAudio(true);

        PlaybackState state = PlaybackState.INSTANCE;
        state.playQueue = adapter.videos;
        state.currentItem = video;
        // Without a connected service the queue and item are still set, but nothing starts.
        if (state.service != null)
            state.service.playVideo(false);

        dialog.dismiss();
    }

}
