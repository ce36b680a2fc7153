/*
 * Loads all videos once through MediaLoader, then filters them on every text change.
 * afterTextChanged lowercases the query and each title in Locale.ROOT and keeps the titles that
 * contain the query, handing a new list to the adapter. The filter runs again when loading
 * finishes, so text typed before the load is applied.
 */
package com.sytavia.videoplayernew.videoplayer;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Locale;

import app.player.BaseActivity;
import app.player.menu.VideoAdapter;
import videoplayer.callback.LoadCallback;
import videoplayer.callback.MediaItem;
import videoplayer.callback.MediaLoader;

/**
 * Lists the videos whose title holds the typed text.
 */
public class SearchActivity extends BaseActivity implements LoadCallback, TextWatcher {

    public ArrayList<MediaItem> videos = new ArrayList<>();
    // the videos that the last query shows
    public ArrayList<MediaItem> found = new ArrayList<>();
    public VideoAdapter adapter;
    public EditText searchText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        adapter = new VideoAdapter(this);
        ((RecyclerView) findViewById(R.id.video_list)).setAdapter(adapter);
        searchText = (EditText) findViewById(R.id.search_text);
        searchText.addTextChangedListener(this);
        MediaLoader.load(this, this);
    }

    @Override
    public void onSuccess(ArrayList<MediaItem> result) {
        // The loaded list replaces videos outright; on failure videos stays empty, so every query
        // shows nothing.
        videos = result;
        afterTextChanged(searchText.getText());
    }

    @Override
    public void onFailure(Exception exception) {
        exception.printStackTrace();
    }

    @Override
    public void afterTextChanged(Editable text) {
        // An empty query keeps every video; "Cat" matches a title like "my cat clip" because both
        // sides are lowercased.
        String query = text.toString().toLowerCase(Locale.ROOT);
        found = new ArrayList<>();
        for (MediaItem video : videos)
            if (video.title.toLowerCase(Locale.ROOT).contains(query))
                found.add(video);
        adapter.setVideos(found);
    }

    // a video deleted from its options leaves the list that later queries search
    @Override
    public void onVideosChanged(ArrayList<MediaItem> left) {
        // Videos shown by the last query but missing from left are removed from the full list;
        // found then becomes a copy of left.
        for (MediaItem video : found)
            if (!left.contains(video))
                videos.remove(video);
        found = new ArrayList<>(left);
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
