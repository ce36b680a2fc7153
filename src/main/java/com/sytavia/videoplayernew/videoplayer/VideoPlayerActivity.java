/*
 * Lists the folders that hold videos. Once READ_EXTERNAL_STORAGE is granted, either at once or
 * through FormatUtil's request and permissionListener, onStoragePermissionGranted starts
 * MediaLoader. onSuccess groups the loaded videos by parent directory into FolderItems for the
 * adapter. onRestart reloads while the permission holds, and the search button opens
 * SearchActivity.
 */
package com.sytavia.videoplayernew.videoplayer;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.player.BaseActivity;
import app.player.folder.FolderItem;
import app.player.menu.FolderAdapter;
import videoplayer.callback.LoadCallback;
import videoplayer.callback.MediaItem;
import videoplayer.callback.MediaLoader;
import videoplayer.media.FormatUtil;

/**
 * The video library: the folders that hold videos, each with its count.
 */
public class VideoPlayerActivity extends BaseActivity implements LoadCallback {

    public FolderAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        adapter = new FolderAdapter(this);
        ((RecyclerView) findViewById(R.id.folder_list)).setAdapter(adapter);
        findViewById(R.id.action_search).setOnClickListener(
                v -> startActivity(new Intent(this, SearchActivity.class)));

        // the videos are listed once storage may be read
        FormatUtil.init(this);
        if (FormatUtil.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE))
            permissionListener.onGranted();
        else
            FormatUtil.requestPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE, permissionListener);
    }

    // back on the library, the folders are listed again as they are now
    @Override
    public void onRestart() {
        super.onRestart();
        if (FormatUtil.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE))
            onStoragePermissionGranted();
    }

    @Override
    public void onStoragePermissionGranted() {
        MediaLoader.load(this, this);
    }

    // groups the videos by the folder that holds them
    @Override
    public void onSuccess(ArrayList<MediaItem> result) {
        // LinkedHashMap keeps folders in the order their first video appears, and each FolderItem
        // takes the album of that first video. For /a/x.mp4, /b/y.mp4 and /a/z.mp4 the result is
        // /a with two videos, then /b with one.
        LinkedHashMap<String, FolderItem> folders = new LinkedHashMap<>();
        for (MediaItem video : result) {
            String dir = new File(video.path).getParent();
            if (!folders.containsKey(dir))
                folders.put(dir, new FolderItem(video.album));
            folders.get(dir).videos.add(video);
        }
        adapter.setFolders(new ArrayList<>(folders.values()));
    }

    @Override
    public void onFailure(Exception exception) {
        // A failed load leaves the adapter with whatever folders it already had.
        exception.printStackTrace();
    }
}
