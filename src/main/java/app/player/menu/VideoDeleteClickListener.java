/*
 * Asks the user to confirm deleting one video, after the option sheet is closed. The dialog names
 * the video, gives its confirm button to a callback that deletes the file and updates the adapter,
 * and closes itself on cancel through the shared dismiss callback.
 */
package app.player.menu;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sytavia.videoplayernew.videoplayer.R;

import videoplayer.callback.MediaItem;

final public class VideoDeleteClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final MediaItem video;
    public final VideoAdapter adapter;
    
    public VideoDeleteClickListener(VideoAdapter adapter, BottomSheetDialog dialog, MediaItem video) {
        this.adapter = adapter;
        this.dialog = dialog;
        this.video = video;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        MaterialDialog.Builder builder = new MaterialDialog.Builder(adapter.activity);
        builder.title = adapter.activity.getString(R.string.delete_video);
        // For a video titled clip, the text is the confirm string, a space, clip, then a space and
        // a question mark.
        builder.content = adapter.activity.getString(R.string.confirm) + " " + video.title + " ?";
        builder.positiveText = adapter.activity.getString(R.string.confirm_delete);
        builder.negativeText = adapter.activity.getString(R.string.confirm_cancel);
        builder.onPositiveCallback = new VideoDeleteCallback(adapter, video);
        builder.onNegativeCallback = DismissCallback.instance;

        MaterialDialog materialDialog = new MaterialDialog(builder);
        materialDialog.show();
    }

}
