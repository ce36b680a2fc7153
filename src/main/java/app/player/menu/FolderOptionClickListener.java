/*
 * Opens a bottom sheet of actions for one folder when its option control is tapped. The sheet
 * layout is inflated again on each tap, and each entry gets a listener that holds the adapter, the
 * folder and the sheet, so the entry can act on that folder and then dismiss the sheet itself.
 */
package app.player.menu;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sytavia.videoplayernew.videoplayer.R;

import app.player.folder.FolderItem;

final public class FolderOptionClickListener implements View.OnClickListener {
    public final FolderItem folder;
    public final FolderAdapter adapter;

    public FolderOptionClickListener(FolderAdapter adapter, FolderItem folder) {
        this.adapter = adapter;
        this.folder = folder;
    }

    public final void onClick(View v) {
        // get the view of the layout here
        View view = adapter.activity.getLayoutInflater().inflate(R.layout.folder_option_dialog,null);

        // create the dialog that would be shown on the window
        BottomSheetDialog dialog = new BottomSheetDialog(adapter.activity);

        // create the sub menu item
        LinearLayout layoutPlay = (LinearLayout)view.findViewById(R.id.option_play);
        layoutPlay.setOnClickListener(new FolderPlayClickListener(adapter, folder, dialog));

        LinearLayout layoutPlayAudio = (LinearLayout)view.findViewById(R.id.option_play_audio);
        layoutPlayAudio.setOnClickListener(new FolderPlayAudioClickListener(adapter, folder, dialog));

        // A new dialog is built per tap, so no listener from an earlier tap stays attached to it.
        dialog.setContentView(view);
        dialog.show();
    }

}
