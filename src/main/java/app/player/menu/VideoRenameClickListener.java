/*
 * Opens the rename dialog for one video and closes the option sheet. The dialog gets the video,
 * the activity and the adapter through static fields, so these keep the last chosen video until
 * the next rename overwrites them.
 */
package app.player.menu;

import android.app.Activity;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import videoplayer.callback.MediaItem;
import videoplayer.rename.RenameDialog;

final public class VideoRenameClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final MediaItem video;
    public final VideoAdapter adapter;
    
    public VideoRenameClickListener(VideoAdapter adapter, MediaItem video, BottomSheetDialog dialog) {
        this.adapter = adapter;
        this.video = video;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Activity activity = adapter.activity;
        // show the rename dialog for the video
        RenameDialog renameDialog = new RenameDialog();
        // Static, so a second rename started before the first ends replaces these values for both.
        RenameDialog.selectedItem = video;
        RenameDialog.appContext = activity;
        RenameDialog.adapter = adapter;

        // get the support manager for fragment
        FragmentManager fragmentManager = ((AppCompatActivity)adapter.activity).getSupportFragmentManager();

        // set the dialog state flags before it is added
        renameDialog.mDismissed = false;
        // With the flag above, this marks the dialog as shown and not dismissed before it is
        // added.
        renameDialog.mShownByMe = true;

        // get the fragment transaction
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Container id 0 adds the fragment without placing it in any view, under an empty tag.
        transaction.doAddOp(0, renameDialog,"", 1);
        transaction.commit();

        dialog.dismiss();
    }

}
