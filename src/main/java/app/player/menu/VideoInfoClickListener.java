/*
 * Shows a details dialog for one video, opened from the bottom-sheet options. It closes the sheet,
 * fills a content_video_info view from the item's fields and a format name derived from its path,
 * and shows that view in an AlertDialog.
 */
package app.player.menu;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sytavia.videoplayernew.videoplayer.R;
import videoplayer.callback.MediaItem;
import videoplayer.media.FormatUtil;

public final class VideoInfoClickListener implements View.OnClickListener {

    public final MediaItem video;
    public final BottomSheetDialog dialog;
    public final VideoAdapter adapter;


    public VideoInfoClickListener(VideoAdapter adapter, BottomSheetDialog dialog, MediaItem video) {
        super();
        this.adapter = adapter;
        this.dialog = dialog;
        this.video = video;
    }

    @Override
    public void onClick(View view) {
        // Dismissing before showing the new dialog keeps the sheet from staying open beneath it.
        dialog.dismiss();
        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.activity);
        // Inflated without a parent because the builder places the view inside the dialog.
        View v = adapter.activity.getLayoutInflater().inflate(R.layout.content_video_info, null);
        ((TextView) v.findViewById(R.id.txtVideoTitle)).setText(video.title);
        ((TextView) v.findViewById(R.id.txtLocation_value)).setText(video.path);
        ((TextView) v.findViewById(R.id.txtFormat_value)).setText(FormatUtil.getFormatName(video.path));
        ((TextView) v.findViewById(R.id.txtDuration_value)).setText(video.durationText);
        ((TextView) v.findViewById(R.id.txtDateAdded_value)).setText(null);

        ((TextView) v.findViewById(R.id.txtFileSize_value)).setText(video.sizeText);
        ((TextView) v.findViewById(R.id.txResolution_value)).setText(video.resolution);
        builder.setView(v);
        builder.create().show();
    }
}
