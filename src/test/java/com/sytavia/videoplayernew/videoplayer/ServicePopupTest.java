/*
 * Exercises the video service's floating popup under Robolectric by driving its views with clicks,
 * touch events or by advancing the main looper's clock, then checking the service's fields,
 * player, notification and media session. Most tests get a service with a popup from openPopup,
 * which grants overlay permission and starts playback through ServicePlaybackTest.play. The shows
 * helper idles the main looper before reading window attachment, so attach and detach work that
 * the service posted has run before any assertion.
 */
package com.sytavia.videoplayernew.videoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.sytavia.videoplayernew.videoplayer.videoService.VideoService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;

// instrumented so that the popup's System.currentTimeMillis follows the main looper's clock
@Config(instrumentedPackages = {"app.player.controls", "com.sytavia.videoplayernew.videoplayer.videoService"})
public class ServicePopupTest extends AppTest {

    private VideoService openPopup() {
        // The permission is granted first because the first test shows that leaving the player
        // screen opens no popup without it.
        ShadowSettings.setCanDrawOverlays(true);
        return ServicePlaybackTest.play(0, true);
    }

    // Idles the main looper first so any posted attach or detach has run; a null view counts as
    // not shown.
    private static boolean shows(View popup) {
        shadowOf(Looper.getMainLooper()).idle();
        return popup != null && popup.isAttachedToWindow();
    }

    @Test
    public void playerScreenLeavesForThePopupOnceThePermissionIsHeld() {
        // Starts item 1 without a popup at position 7000, so the test can check that the index and
        // position survive the switch.
        VideoService service = ServicePlaybackTest.play(1, false);
        service.playerHolder.player.seekTo(7000);
        // Leaving the player screen without overlay permission must not create the popup.
        Robolectric.buildActivity(PlayVideoActivity.class).setup().get().stopPlaybackAndFinish();
        assertNull(service.overlayView);

        ShadowSettings.setCanDrawOverlays(true);
        // The same exit with the permission held hands playback to the popup, keeping the item,
        // the position and the playing state.
        Robolectric.buildActivity(PlayVideoActivity.class).setup().get().stopPlaybackAndFinish();
        assertTrue(shows(service.overlayView));
        assertEquals(7000, service.playerHolder.player.getCurrentPosition());
        assertEquals(1, service.playerHolder.player.getCurrentIndex());
        assertTrue(service.playerHolder.isPlaying());
    }

    @Test
    public void dragMovesThePopup() {
        VideoService service = openPopup();
        // A down at (300, 200) and a move to (340, 150) shift the popup by the pointer's delta
        // from an origin of 0, 0: 340 - 300 = 40 and 150 - 200 = -50.
        service.overlayView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 200, 0));
        service.overlayView.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 340, 150, 0));
        assertEquals(40, service.layoutParams.x);
        assertEquals(-50, service.layoutParams.y);
    }

    @Test
    public void pauseToggleStopsAndRestartsPlayback() {
        VideoService service = openPopup();
        // The first child of controlsLayout is the play/pause toggle; two clicks must pause and
        // then resume.
        View toggle = service.controlsLayout.getChildAt(0);
        toggle.performClick();
        assertFalse(service.playerHolder.isPlaying());
        toggle.performClick();
        assertTrue(service.playerHolder.isPlaying());
    }

    @Test
    public void closeButtonEndsTheService() {
        VideoService service = openPopup();
        // The view itself is held so that its attachment can still be checked if the service drops
        // its reference on close.
        View popup = service.overlayView;
        service.closeButton.performClick();
        assertFalse(shows(popup));
        assertFalse(service.playerHolder.isPlaying());
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNull(shadowOf(manager).getNotification(service.notificationId));
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void fullScreenButtonContinuesOnThePlayerScreen() {
        VideoService service = openPopup();
        service.playerHolder.player.seekTo(3000);
        // The second child of controlsLayout is the full-screen button; it removes the popup and
        // starts PlayVideoActivity.
        service.controlsLayout.getChildAt(1).performClick();
        assertNull(service.overlayView);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(PlayVideoActivity.class.getName(), opened.getComponent().getClassName());

        // Launching the started intent must resume at 3000 ms, still playing, on the same service.
        Robolectric.buildActivity(PlayVideoActivity.class, opened).setup();
        assertEquals(3000, service.playerHolder.player.getCurrentPosition());
        assertTrue(service.playerHolder.isPlaying());
        // the notification and the media session drive playback again
        assertTrue(service.mediaSession.isActive());
        ServicePlaybackTest.tapNotificationAction(service, "Pause");
        assertFalse(service.playerHolder.isPlaying());
    }

    @Test
    public void controlsHideAfterFourSecondsAndATouchShowsThem() {
        VideoService service = openPopup();
        // The controls hide after four seconds: at 3 s they still show, and at 5 s (3 + 2) both
        // the controls and the close button are gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.VISIBLE, service.controlsLayout.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, service.controlsLayout.getVisibility());
        assertEquals(View.GONE, service.closeButton.getVisibility());

        // Any touch down on the popup brings the controls back.
        service.overlayView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 200, 0));
        assertEquals(View.VISIBLE, service.controlsLayout.getVisibility());
    }
}
