/*
 * Shared setup for the player screen tests. Before each test it sets the system brightness, binds
 * the service, queues three 60-second videos, starts playback and builds the screen, and
 * subclasses reach every part through the public fields.
 */
package com.sytavia.videoplayernew.videoplayer;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.sytavia.videoplayernew.videoplayer.videoService.VideoService;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.player.PlaybackState;
import videoplayer.callback.MediaItem;

/** Opens the player screen on a queue of three videos playing the first, as the library does. */
public abstract class PlayerScreenTest extends AppTest {

    /**
     * The singleton shared with the service and the screen, so the queue filled here is the one
     * they read.
     */
    public final PlaybackState state = PlaybackState.INSTANCE;
    public VideoService service;
    public SimpleExoPlayer player;
    public ActivityController<PlayVideoActivity> controller;
    public PlayVideoActivity activity;

    @Before
    public void openPlayer() {
        // Brightness 70 of 255 is what the brightness test expects to see as 70 * 100 / 255 = 27
        // on the bar.
        Settings.System.putInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 70);
        service = connectService();
        player = service.playerHolder.player;
        for (String t : new String[]{"a", "b", "c"})
            state.playQueue.add(new MediaItem(t, "/v/" + t + ".mp4", "1:00", null, "1 MB", "0 x 0", 60000));
        state.currentItem = state.playQueue.get(0);
        // Playback starts before the screen is built, so the screen opens on a queue that is
        // already playing.
        service.playVideo(false);
        controller = Robolectric.buildActivity(PlayVideoActivity.class).setup();
        activity = controller.get();
        // A duration of 0 runs the tasks that are already due without moving the clock.
        idle(0);
    }

    public static void idle(long ms) {
        // Runs every main-looper task due within ms and advances the fake clock by that much.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
