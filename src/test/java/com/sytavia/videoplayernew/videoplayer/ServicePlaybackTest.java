/*
 * Tests of VideoService playback on a three-item queue, mostly without the player screen: starting
 * point, wrapping next and previous, notification actions, headset button presses, foreground
 * handling and background audio. Robolectric records services started with startService but does
 * not run them, so deliverStartedServices passes each recorded intent to onStartCommand.
 * Notification actions are replayed from the intent saved in each action's PendingIntent. Key
 * presses travel as MEDIA_BUTTON broadcasts that are handled on the main looper.
 */
package com.sytavia.videoplayernew.videoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import com.sytavia.videoplayernew.videoplayer.videoService.VideoService;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import app.player.PlaybackState;
import videoplayer.callback.MediaItem;
import videoplayer.media.AppSettings;
import videoplayer.media.MediaButtonReceiver;

public class ServicePlaybackTest extends AppTest {

    /** Binds the service through BaseActivity, queues a, b, c and plays the item at index. */
    static VideoService play(int index, boolean popup) {
        VideoService service = connectService();
        PlaybackState state = PlaybackState.INSTANCE;
        for (String t : new String[] {"a", "b", "c"})
            state.playQueue.add(new MediaItem(t, "/v/" + t + ".mp4", "", "", "", "", 0));
        state.currentItem = state.playQueue.get(index);
        state.service.playVideo(popup);
        return service;
    }

    /** Hands the intents started since the last call to the service, as the host would. */
    private static void deliverStartedServices(VideoService service) {
        Intent intent;
        // The loop drains until null, so intents started while handling an earlier one are
        // delivered in the same call.
        while ((intent = shadowOf(service.getApplication()).getNextStartedService()) != null)
            service.onStartCommand(intent, 0, 1);
    }

    private static int index(VideoService service) {
        return service.playerHolder.player.getCurrentIndex();
    }

    @Test
    public void queuePlaysFromItsCurrentItem() {
        // The saved position is set before playing, so item b must start at 5000.
        PlaybackState.INSTANCE.lastPosition = 5000;
        VideoService service = play(1, false);
        assertEquals(1, index(service));
        assertEquals(1, service.getPosition());
        assertEquals(5000, service.playerHolder.player.getCurrentPosition());
        assertTrue(service.playerHolder.isPlaying());
    }

    @Test
    public void nextAndPreviousWrapAroundTheQueue() {
        // Starting at c, next wraps to a (index 0). The two previous steps go 0 → 2 → 1, and the
        // shared current item follows to b.
        VideoService service = play(2, false);
        service.handleAction("com.sdcdoe.videoplayer.next");
        assertEquals(0, index(service));
        service.handleAction("com.sdcdoe.videoplayer.previous");
        service.handleAction("com.sdcdoe.videoplayer.previous");
        assertEquals(1, index(service));
        assertEquals("b", PlaybackState.INSTANCE.currentItem.title);
    }

    @Test
    public void notificationActionsReachTheService() {
        VideoService service = play(0, false);
        tapNotificationAction(service, "Pause");
        assertFalse(service.playerHolder.isPlaying());
        tapNotificationAction(service, "Play");
        assertTrue(service.playerHolder.isPlaying());
        tapNotificationAction(service, "Next");
        assertEquals(1, index(service));
    }

    static void tapNotificationAction(VideoService service, String title) {
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // Actions are matched by title, which is a CharSequence, hence contentEquals. The matching
        // action's saved intent goes straight to onStartCommand.
        for (Notification.Action action : shadowOf(manager).getNotification(service.notificationId).actions)
            if (title.contentEquals(action.title))
                service.onStartCommand(shadowOf(action.actionIntent).getSavedIntent(), 0, 1);
    }

    @Test
    public void headsetPressesToggleSkipAndGoBack() {
        // These static counters carry over between tests, so they are zeroed to keep earlier
        // presses from joining this test's groups.
        MediaButtonReceiver.clickCount = 0;
        MediaButtonReceiver.lastClickTime = 0;
        VideoService service = play(0, false);
        // A single press does nothing at once. Only after 400 ms with no second press does it act
        // as a play/pause toggle.
        press(KeyEvent.KEYCODE_HEADSETHOOK, 1000);
        deliverStartedServices(service);
        assertTrue(service.playerHolder.isPlaying());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        deliverStartedServices(service);
        assertFalse(service.playerHolder.isPlaying());

        // Two presses 100 ms apart, followed by the wait, count as next, moving to b and still
        // playing.
        press(KeyEvent.KEYCODE_HEADSETHOOK, 2000);
        press(KeyEvent.KEYCODE_HEADSETHOOK, 2100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        deliverStartedServices(service);
        assertEquals(1, index(service));
        assertTrue(service.playerHolder.isPlaying());

        // Three presses 100 ms apart act as previous without any wait, moving from b back to a.
        press(KeyEvent.KEYCODE_HEADSETHOOK, 3000);
        press(KeyEvent.KEYCODE_HEADSETHOOK, 3100);
        press(KeyEvent.KEYCODE_HEADSETHOOK, 3200);
        deliverStartedServices(service);
        assertEquals(0, index(service));

        // A dedicated next key acts at once, without click counting.
        press(KeyEvent.KEYCODE_MEDIA_NEXT, 4000);
        deliverStartedServices(service);
        assertEquals(1, index(service));
    }

    private void press(int keyCode, long time) {
        // The press time serves as both down time and event time, so presses 100 ms apart group
        // together and presses 1000 ms apart do not.
        KeyEvent event = new KeyEvent(time, time, KeyEvent.ACTION_DOWN, keyCode, 0);
        app.sendBroadcast(new Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, event));
        // The broadcast is dispatched on the main looper, so idling delivers it to the receiver
        // before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void everyStartIsAnsweredWithStartForegroundAndLeftWhenNothingPlays() {
        // a library screen starts the service before any video was loaded
        VideoService service = connectService();
        // Even with nothing loaded, the start is answered with startForeground under
        // notificationId, then foreground is stopped and no notification is left posted.
        deliverStartedServices(service);
        assertEquals(service.notificationId, shadowOf(service).getLastForegroundNotificationId());
        assertTrue(shadowOf(service).isForegroundStopped());
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNull(shadowOf(manager).getNotification(service.notificationId));

        // a headset STOP while paused; with background audio off, playing takes no foreground
        AppSettings.getInstance(app).setBackgroundAudio(false);
        PlaybackState.INSTANCE.playQueue.add(new MediaItem("a", "/v/a.mp4", "", "", "", "", 0));
        PlaybackState.INSTANCE.currentItem = PlaybackState.INSTANCE.playQueue.get(0);
        service.playVideo(false);
        service.pause();
        press(KeyEvent.KEYCODE_MEDIA_STOP, 1000);
        deliverStartedServices(service);
        // The STOP start is still answered with startForeground, and then foreground is left
        // because nothing is playing.
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        assertTrue(shadowOf(service).isForegroundStopped());
    }

    @Test
    public void backgroundAudioKeepsPlayingWhenThePlayerScreenStops() {
        VideoService service = play(0, false);
        // With background audio on by default, a player screen that pauses and stops leaves the
        // service playing in the foreground.
        Robolectric.buildActivity(PlayVideoActivity.class).setup().pause().stop();
        assertTrue(service.playerHolder.isPlaying());
        assertFalse(shadowOf(service).isForegroundStopped());

        AppSettings.getInstance(app).setBackgroundAudio(false);
        // With the setting off, the same stop pauses playback and takes the service out of the
        // foreground.
        Robolectric.buildActivity(PlayVideoActivity.class).setup().pause().stop();
        assertFalse(service.playerHolder.isPlaying());
        assertTrue(shadowOf(service).isForegroundStopped());
    }
}
