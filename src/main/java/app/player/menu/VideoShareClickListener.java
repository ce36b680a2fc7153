/*
 * Shares one video from the option sheet: the send intent that the format utility builds for it is
 * wrapped in a system chooser titled with the share string, then the sheet is dismissed.
 */
package app.player.menu;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sytavia.videoplayernew.videoplayer.R;

import videoplayer.callback.MediaItem;
import videoplayer.media.FormatUtil;

final public class VideoShareClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final MediaItem video;
    public final VideoAdapter adapter;
    
    public VideoShareClickListener(VideoAdapter adapter, MediaItem video, BottomSheetDialog dialog) {
        this.adapter = adapter;
        this.video = video;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Activity activity = adapter.activity;
        // The chooser lets the user pick the receiving app each time instead of a remembered
        // default.
        activity.startActivity(Intent.createChooser(FormatUtil.createShareIntent(activity, video), adapter.activity.getString(R.string.action_share)));
        dialog.dismiss();
    }

}
