/*
 * Checks that each list adapter's setter replaces what a RecyclerView shows rather than adding to
 * it. Each test attaches the adapter to a RecyclerView on a plain Activity, sets one list and then
 * another, and counts the child views and reads text views inside them. The videos helper builds
 * the MediaItem lists.
 */
package com.sytavia.videoplayernew.videoplayer;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;

import app.player.folder.FolderItem;
import app.player.menu.FolderAdapter;
import app.player.menu.PlayingAdapter;
import app.player.menu.VideoAdapter;
import videoplayer.callback.MediaItem;

/** Setting a new list re-binds the rows that the list shows. */
public class AdapterRebindTest extends AppTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private RecyclerView attach(RecyclerView.Adapter adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setAdapter(adapter);
        return list;
    }

    /**
     * Fails the test with a ClassCastException if the id is not a TextView, or with a
     * NullPointerException if the row has no such view.
     */
    private static String title(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    private static ArrayList<MediaItem> videos(String... titles) {
        ArrayList<MediaItem> list = new ArrayList<>();
        for (String t : titles)
            list.add(new MediaItem(t, "/none/" + t + ".mp4", "0", "none", "1", "0 x 0", 0));
        return list;
    }

    @Test
    public void folderAdapterShowsTheNewFolders() {
        FolderAdapter adapter = new FolderAdapter(activity);
        RecyclerView list = attach(adapter);
        FolderItem a = new FolderItem("A");
        // The size text comes from the folder's videos list. The two items here give "2 videos" on
        // the first row, while B has no list set.
        a.videos = videos("x", "y");
        adapter.setFolders(new ArrayList<>(Arrays.asList(a, new FolderItem("B"))));
        assertEquals(2, list.getChildCount());
        assertEquals("2 videos", title(list, 0, R.id.txtFolderSize));

        // The second list has a single folder, so a count of 1 shows that the old rows were
        // dropped rather than kept beside the new one.
        adapter.setFolders(new ArrayList<>(Arrays.asList(new FolderItem("C"))));
        assertEquals(1, list.getChildCount());
        assertEquals("C", title(list, 0, R.id.txtFolderName));
    }

    @Test
    public void videoAdapterShowsTheNewVideos() {
        VideoAdapter adapter = new VideoAdapter(activity);
        RecyclerView list = attach(adapter);
        adapter.setVideos(videos("one", "two", "three"));
        assertEquals(3, list.getChildCount());

        adapter.setVideos(videos("four"));
        assertEquals(1, list.getChildCount());
        assertEquals("four", title(list, 0, R.id.txtVideoTitle));
    }

    @Test
    public void playingAdapterShowsTheNewQueue() {
        PlayingAdapter adapter = new PlayingAdapter(activity);
        RecyclerView list = attach(adapter);
        adapter.setPlayingVideos(videos("one", "two"));
        // A longer queue set right after a shorter one checks that rows beyond the first list's
        // length are also bound and visible. The third row must show the new title "five".
        adapter.setPlayingVideos(videos("three", "four", "five"));
        assertEquals(3, list.getChildCount());
        assertEquals("five", title(list, 2, R.id.txtVideoTitle));
        assertEquals(View.VISIBLE, list.getChildAt(2).getVisibility());
    }
}
