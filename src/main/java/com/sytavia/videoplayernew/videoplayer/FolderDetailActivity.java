/*
 * Shows the current folder's videos through a VideoAdapter, which a bare RecyclerView fragment
 * borrows from the activity. Selection lives in each MediaItem's selected flag and in
 * PlaybackState.INSTANCE.selecting. onSelectionChanged shows the delete button only while the
 * adapter reports a selected video, and clears the shared flag once none is. Deleting goes through
 * a confirmation dialog whose positive action runs DeleteFilesCallback and then trims the folder
 * to what the adapter still lists.
 */
package com.sytavia.videoplayernew.videoplayer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.MaterialDialog;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.player.BaseActivity;
import app.player.PlaybackState;
import app.player.ShowFragmentRunnable;
import app.player.menu.CancelCallback;
import app.player.menu.DeleteFilesCallback;
import app.player.menu.VideoAdapter;
import videoplayer.callback.MediaItem;

/**
 * The videos of the folder in PlaybackState.INSTANCE.currentFolder. A long press selects videos,
 * and while some are selected the screen offers to delete them.
 */
public class FolderDetailActivity extends BaseActivity {

    // the fragment that ShowFragmentRunnable puts into the fragment container
    public android.app.Fragment fragment;
    /**
     * Shared with VideosFragment, which casts its activity to read this field, so it must be set
     * before the fragment builds its view.
     */
    public VideoAdapter adapter;
    public View deleteButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_folder_detail);
        adapter = new VideoAdapter(this);
        adapter.setVideos(PlaybackState.INSTANCE.currentFolder.videos);
        deleteButton = findViewById(R.id.action_delete);
        deleteButton.setOnClickListener(v -> confirmDelete());
        fragment = new VideosFragment();
        // fragment is assigned first because the runnable shows this field.
        new ShowFragmentRunnable(this).run();
    }

    // asks before deleting the selected videos
    public void confirmDelete() {
        ArrayList<MediaItem> selected = adapter.getSelectedVideos();
        DeleteFilesCallback callback = new DeleteFilesCallback(adapter, selected);
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title = getString(R.string.delete_video);
        // With 3 selected the content reads the confirm string, then " 3 ", the video string and "
        // ?".
        builder.content = getString(R.string.confirm) + " " + selected.size() + " " + getString(R.string.video) + " ?";
        builder.positiveText = getString(R.string.confirm_delete);
        builder.negativeText = getString(R.string.confirm_cancel);
        // onVideosChanged is given adapter.videos after DeleteFilesCallback has run, so the folder
        // keeps whatever the adapter lists at that point.
        builder.onPositiveCallback = (dialog, which) -> {
            callback.onClick(dialog, which);
            onVideosChanged(adapter.videos);
        };
        builder.onNegativeCallback = CancelCallback.instance;
        new MaterialDialog(builder).show();
    }

    @Override
    public void onVideosChanged(ArrayList<MediaItem> videos) {
        // the folder keeps only the videos that are left
        PlaybackState.INSTANCE.currentFolder.videos.retainAll(videos);
        onSelectionChanged();
    }

    @Override
    public void onSelectionChanged() {
        // Visibility is derived from the adapter, not from PlaybackState.INSTANCE.selecting; the
        // shared flag is only cleared here, never set.
        boolean selecting = !adapter.getSelectedVideos().isEmpty();
        deleteButton.setVisibility(selecting ? View.VISIBLE : View.GONE);
        if (!selecting)
            PlaybackState.INSTANCE.selecting = false;
    }

    // leaves the selection, or the screen when nothing is selected
    @Override
    public void onBackPressed() {
        if (PlaybackState.INSTANCE.selecting)
            clearSelection();
        else
            super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets every selected flag of the adapter's videos and hides the delete button as the
        // screen ends.
        clearSelection();
    }

    public void clearSelection() {
        for (MediaItem video : adapter.videos)
            video.selected = false;
        // Passing the adapter its own list again makes it redraw with the cleared flags;
        // onSelectionChanged then hides the button and clears the shared flag.
        adapter.setVideos(adapter.videos);
        onSelectionChanged();
    }

    // lists the videos of the screen's adapter
    public static class VideosFragment extends android.app.Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // The list uses the activity's adapter, so this fragment only works hosted by
            // FolderDetailActivity.
            RecyclerView list = new RecyclerView(getActivity());
            list.setAdapter(((FolderDetailActivity) getActivity()).adapter);
            return list;
        }
    }
}
