/*
 * Builds the option sheet for one video: play, play as audio, share, rename, details and delete.
 * Each tap inflates a new layout and a new sheet dialog, then wires each row to its own listener
 * holding the same adapter, video and sheet, so whichever action runs can dismiss the sheet when
 * done.
 */
package app.player.menu;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sytavia.videoplayernew.videoplayer.R;

import videoplayer.callback.MediaItem;

final public class VideoOptionClickListener implements View.OnClickListener {
    public final MediaItem video;
    public final VideoAdapter adapter;

    public VideoOptionClickListener(VideoAdapter adapter, MediaItem video) {
        this.adapter = adapter;
        this.video = video;
    }

    public final void onClick(View v) {
        // get the view of the layout here
        View view = adapter.activity.getLayoutInflater().inflate(R.layout.video_option_dialog,null);

        // create the dialog that would be shown on the window
        BottomSheetDialog dialog = new BottomSheetDialog(adapter.activity);

        // create the sub menu item
        LinearLayout layoutPlay = (LinearLayout)view.findViewById(R.id.option_play_popup);
        // The play row uses the popup id, and its listener goes through the overlay permission
        // check before playback.
        layoutPlay.setOnClickListener(new VideoPlayClickListener(adapter, video, dialog));

        LinearLayout layoutPlayAudio = (LinearLayout)view.findViewById(R.id.option_play_audio);
        layoutPlayAudio.setOnClickListener(new VideoPlayAudioClickListener(adapter, video, dialog));

        LinearLayout layoutShare = (LinearLayout)view.findViewById(R.id.option_share);
        layoutShare.setOnClickListener(new VideoShareClickListener(adapter, video, dialog));

        LinearLayout layoutRename = (LinearLayout)view.findViewById(R.id.option_rename);
        layoutRename.setOnClickListener(new VideoRenameClickListener(adapter, video, dialog));

        LinearLayout layoutDetails = (LinearLayout)view.findViewById(R.id.option_info);
        // The details and delete listeners take the sheet before the video, unlike the other four.
        layoutDetails.setOnClickListener(new VideoInfoClickListener(adapter, dialog, video));

        LinearLayout layoutDelete = (LinearLayout)view.findViewById(R.id.option_delete);
        layoutDelete.setOnClickListener(new VideoDeleteClickListener(adapter, dialog, video));

        // All rows are wired before the view becomes the sheet's content and is shown.
        dialog.setContentView(view);
        dialog.show();
    }

}
