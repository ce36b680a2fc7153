package app.player.menu;

import android.view.View;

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
        // The option dialog closes before the confirmation opens.
        dialog.dismiss();
        d.a.a.g_2.a builder = new d.a.a.g_2.a(adapter.activity);
        builder.b = adapter.activity.getString(R.string.delete_video);
        // The message reads as the confirm string, a space, the title and " ?".
        builder.k_3 = adapter.activity.getString(R.string.confirm) + " " + video.title + " ?";
        builder.l = adapter.activity.getString(R.string.confirm_delete);
        builder.m = adapter.activity.getString(R.string.confirm_cancel);
        // The delete callback captures the adapter and the video at this click.
        builder.s = new VideoDeleteCallback(adapter, video);
        builder.t = DismissCallback.instance;

        d.a.a.g_2 materialDialog = new d.a.a.g_2(builder);
        materialDialog.show();
    }

}
