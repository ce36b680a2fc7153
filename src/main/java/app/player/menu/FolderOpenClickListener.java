package app.player.menu;

import android.content.Intent;
import android.view.View;

import com.sytavia.videoplayernew.videoplayer.FolderDetailActivity;
import com.sytavia.videoplayernew.videoplayer.R;

import app.player.PlaybackState;
import app.player.folder.FolderItem;

/**
 * Opens the folder detail screen for this folder with a slide transition.
 */
final public class FolderOpenClickListener implements View.OnClickListener {
    public final FolderItem folder;
    public final FolderAdapter adapter;

    public FolderOpenClickListener(FolderAdapter adapter, FolderItem folder) {
        this.adapter = adapter;
        this.folder = folder;
    }

    public final void onClick(View v) {
        // set the current folder, so FolderDetailActivity knows
        // the folder user has selected
        PlaybackState.INSTANCE.currentFolder = folder;

        // open the folder detail screen
        Intent intent = new Intent(adapter.activity, FolderDetailActivity.class);
        adapter.activity.startActivity(intent);
        // run with transition
        adapter.activity.overridePendingTransition(R.anim.slide_in_left,R.anim.slide_stay_x);
    }

}
