/*
 * Supplies the scrub preview image by asking Glide for a frame of the current item's video at the
 * scrubbed position.
 */
package app.player;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.rubensousa.previewseekbar.PreviewLoader;
import com.sytavia.videoplayernew.videoplayer.PlayVideoActivity;

import videoplayer.callback.MediaItem;

public final class PreviewFrameLoader implements PreviewLoader {
    public final PlayVideoActivity activity;

    public PreviewFrameLoader(PlayVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadPreview(long currentPosition, long max) {
        MediaItem item = activity.playbackState.currentItem;
        // With no current item nothing loads, and the preview image keeps its last frame.
        if (item != null) {
            // `frameOf` takes microseconds while the position is in milliseconds, hence the factor
            // of 1000. For example, 5000 ms asks for the frame at 5,000,000 µs.
            Glide.with(activity).load(item.path).apply(RequestOptions.frameOf(currentPosition * 1000))
                    .into(activity.previewImageView);
        }
    }
}
