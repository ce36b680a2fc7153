/*
 * Robolectric tests for the player screen's on-screen controls, each starting from the three-video
 * queue that PlayerScreenTest opens with the first item playing. A test clicks a control and then
 * checks the result in up to three places: the activity's own fields and views, the ExoPlayer held
 * by the service, and the shared PlaybackState or the stored AppSettings preferences. Some screen
 * work runs only when idle advances the main looper's fake clock, such as following a pause from
 * the service, hiding idle controls and updating the playlist index. Tests that depend on that
 * work call idle after changing state. Icons are compared through their content descriptions.
 */
package com.sytavia.videoplayernew.videoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import videoplayer.media.AppSettings;

public class PlayerControlsTest extends PlayerScreenTest {

    /**
     * Icons are told apart by content description, and String.valueOf turns a missing description
     * into the text "null", so the assertion fails instead of throwing.
     */
    private static String icon(View v) {
        return String.valueOf(v.getContentDescription());
    }

    @Test
    public void playPauseButtonTogglesThroughTheServiceAndTheTickerFollowsIt() {
        // Setup starts playback before the screen opens, so the drawable already shows the pause
        // icon.
        assertTrue(activity.playPauseDrawable.showingPause);
        activity.playPauseButton.performClick();
        assertFalse(player.getPlayWhenReady());
        assertFalse(activity.playPauseDrawable.showingPause);
        activity.playPauseButton.performClick();
        assertTrue(player.getPlayWhenReady());
        assertTrue(activity.playPauseDrawable.showingPause);

        // A pause that comes from the service rather than from the button reaches the drawable
        // only once the looper has run, here for 1000 ms.
        service.pause();
        idle(1000);
        assertFalse(activity.playPauseDrawable.showingPause);
    }

    @Test
    public void seekButtonsMoveTenSecondsWithinTheVideo() {
        // Traced: from 5000, back 10 s clamps at 0 rather than going to -5000. With a duration of
        // 15000, two forward steps go to 10000 and then clamp at 15000. With a duration of 0, the
        // next step reaches 15000 + 10000 = 25000.
        player.seekTo(5000);
        activity.btnSkipPre10s.performClick();
        assertEquals(0, player.getCurrentPosition());
        // The duration is written on the shared current item after setup, so the buttons must read
        // it at click time.
        state.currentItem.duration = 15000;
        activity.btnSkipNext10s.performClick();
        activity.btnSkipNext10s.performClick();
        assertEquals(15000, player.getCurrentPosition());
        // an unknown duration leaves the upper end open
        state.currentItem.duration = 0;
        activity.btnSkipNext10s.performClick();
        assertEquals(25000, player.getCurrentPosition());
    }

    @Test
    public void scrubbingSeeksAndShowsTheFrameThere() {
        // The bar's maximum reflects the 60000 ms item length only after the looper has run.
        idle(1000);
        SeekBar bar = activity.previewTimeBar;
        assertEquals(60000, bar.getMax());
        // The listener is called directly because setProgress from code reports fromUser as false
        // and does not begin a drag.
        SeekBar.OnSeekBarChangeListener drag = shadowOf(bar).getOnSeekBarChangeListener();
        drag.onStartTrackingTouch(bar);
        bar.setProgress(7000);
        drag.onProgressChanged(bar, 7000, true);
        // While dragging, the preview image is tagged with the current video's path, which is item
        // a.
        assertEquals("/v/a.mp4", activity.previewImageView.getTag());
        // The player moves to 7000 only when tracking stops, so the position is checked after
        // onStopTrackingTouch.
        drag.onStopTrackingTouch(bar);
        assertEquals(7000, player.getCurrentPosition());
    }

    @Test
    public void nextAndPreviousStepThroughTheQueueAndThePlaylistFollows() {
        // Next goes from index 0 to 1. The two previous presses then go 1 → 0 → 2, wrapping to the
        // last item, and state.currentItem follows each step.
        activity.btnSkipNext.performClick();
        assertEquals(state.playQueue.get(1), state.currentItem);
        assertEquals(1, player.getCurrentIndex());
        activity.btnSkipPre.performClick();
        activity.btnSkipPre.performClick();
        assertEquals(state.playQueue.get(2), state.currentItem);
        idle(1000);
        // lastPlaylistIndex catches up only on a looper tick, hence the idle.
        assertEquals(2, activity.lastPlaylistIndex);
    }

    @Test
    public void resizeButtonCyclesFiveModes() {
        // Starting from mode 0, five clicks visit 1, 2, 3 and 4 and then return to 0.
        for (int mode : new int[]{1, 2, 3, 4, 0}) {
            activity.btnResize.performClick();
            assertEquals(mode, activity.resizeMode);
        }
    }

    @Test
    public void repeatButtonCyclesOffOneAllShuffle() {
        // the service plays the queue with repeat all (PlaybackState.repeat)
        assertEquals("REPEAT", icon(activity.btnRepeatMode));
        // From REPEAT, the cycle goes to SHUFFLE, which keeps repeat-all (2) and turns shuffle on.
        // It then goes to off (0), to one (1) and back to all (2). Shuffle is on only at the first
        // step, i == 0.
        String[] icons = {"SHUFFLE", "REPEAT_OFF", "REPEAT_ONCE", "REPEAT"};
        int[] modes = {2, 0, 1, 2};
        for (int i = 0; i < 4; i++) {
            activity.btnRepeatMode.performClick();
            assertEquals(icons[i], icon(activity.btnRepeatMode));
            assertEquals(modes[i], player.getRepeatMode());
            assertEquals(i == 0, player.getShuffleModeEnabled());
        }
    }

    @Test
    public void repeatChoiceStaysForTheNextVideo() {
        // Three clicks from REPEAT pass SHUFFLE and REPEAT_OFF and stop at REPEAT_ONCE.
        for (int i = 0; i < 3; i++)
            activity.btnRepeatMode.performClick();
        assertEquals("REPEAT_ONCE", icon(activity.btnRepeatMode));
        // Moving to the next item must not reset the player's repeat mode, which stays at 1.
        activity.btnSkipNext.performClick();
        assertEquals(1, player.getRepeatMode());
    }

    @Test
    public void rotationButtonCyclesSensorLandscapePortrait() {
        // Clicks go landscape, portrait, then full sensor. Each choice is also stored under
        // screen_orientation, and the -1 default makes a missing key fail the assertion.
        int[] orientations = {ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE,
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR};
        String[] icons = {"PHONE_ROTATE_LANDSCAPE", "PHONE_ROTATE_PORTRAIT", "SCREEN_ROTATION"};
        for (int i = 0; i < 3; i++) {
            activity.btnRotation.performClick();
            assertEquals(orientations[i], activity.getRequestedOrientation());
            assertEquals(icons[i], icon(activity.btnRotation));
            assertEquals(orientations[i], AppSettings.preferences.getInt("screen_orientation", -1));
        }
    }

    @Test
    public void lockHidesTheControlsAndKeepsTheOrientationUntilUnlocked() {
        activity.btnLock.performClick();
        assertEquals(View.VISIBLE, activity.lockOverlay.getVisibility());
        assertTrue(activity.controlsLocked);
        assertEquals(View.GONE, activity.playerControlView.getVisibility());
        assertEquals(View.GONE, activity.toolbar.getVisibility());
        // Locking pins the current orientation, so rotating the device does nothing until the
        // screen is unlocked.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LOCKED, activity.getRequestedOrientation());

        // Moving lastInteractionTime back 5000 ms makes the next tick treat the screen as idle,
        // without advancing the clock by five seconds.
        activity.lastInteractionTime -= 5000;
        idle(1000);
        assertEquals(View.GONE, activity.btnEnableAllControl.getVisibility());
        // While locked, a tap brings back only the unlock button and never the player controls.
        activity.allControlContainer.performClick();
        assertEquals(View.GONE, activity.playerControlView.getVisibility());
        assertEquals(View.VISIBLE, activity.btnEnableAllControl.getVisibility());

        activity.btnEnableAllControl.performClick();
        assertEquals(View.GONE, activity.lockOverlay.getVisibility());
        assertEquals(View.VISIBLE, activity.playerControlView.getVisibility());
        // Unlocking returns to full sensor, the orientation that was in force before the lock.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR, activity.getRequestedOrientation());
    }

    @Test
    public void brightnessAndVolumeButtonsShowTheirOwnRegion() {
        // the system brightness, 70 of 255, shows on the bar's 0 to 100
        assertEquals(70 * 100 / 255, activity.brightnessSeekBar.getProgress());
        // Each button shows its own region and hides the other one, so at most one of the two is
        // visible.
        activity.btnBrightness.performClick();
        assertEquals(View.VISIBLE, activity.regionBrightness.getVisibility());
        assertEquals(View.GONE, activity.regionVolume.getVisibility());
        activity.btnVolumes.performClick();
        assertEquals(View.VISIBLE, activity.regionVolume.getVisibility());
        assertEquals(View.GONE, activity.regionBrightness.getVisibility());
    }

    @Test
    public void backgroundAudioButtonFlipsTheSetting() {
        // Background audio starts enabled. The first click turns it off and tints the button
        // white, and the second turns it back on with a green tint.
        activity.btnBgAudio.performClick();
        assertFalse(AppSettings.getInstance(activity).isBackgroundAudioEnabled());
        assertEquals(new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP),
                activity.btnBgAudio.getColorFilter());
        // turning it off leaves the foreground and pauses, where the service has a notification
        assertEquals(service.notificationManager == null, player.getPlayWhenReady());
        activity.btnBgAudio.performClick();
        assertTrue(AppSettings.getInstance(activity).isBackgroundAudioEnabled());
        assertEquals(new PorterDuffColorFilter(Color.GREEN, PorterDuff.Mode.SRC_ATOP),
                activity.btnBgAudio.getColorFilter());
    }

    @Test
    public void controlsHideAfterIdleAndATapTogglesThem() {
        // One second after opening, the controls are still shown.
        idle(1000);
        assertEquals(View.VISIBLE, activity.playerControlView.getVisibility());
        activity.lastInteractionTime -= 5000;
        idle(1000);
        assertEquals(View.GONE, activity.playerControlView.getVisibility());
        assertEquals(View.GONE, activity.toolbar.getVisibility());
        // A tap on the container shows the controls and the toolbar again, and a tap on the
        // control view hides them.
        activity.allControlContainer.performClick();
        assertEquals(View.VISIBLE, activity.playerControlView.getVisibility());
        assertEquals(View.VISIBLE, activity.toolbar.getVisibility());
        activity.playerControlView.performClick();
        assertEquals(View.GONE, activity.playerControlView.getVisibility());
    }

    @Test
    public void expandButtonOpensTheButtonRowWithItsIcon() {
        // Each click flips the row and switches the chevron to match whether the row is open.
        activity.btnExpandControl.performClick();
        assertEquals(View.VISIBLE, activity.expandableLayout.getVisibility());
        assertEquals("CHEVRON_UP", icon(activity.btnExpandControl));
        activity.btnExpandControl.performClick();
        assertEquals("CHEVRON_DOWN", icon(activity.btnExpandControl));
    }

    @Test
    public void orientationChangeSetsMarginsAndSkipButtons() {
        // Margins are given in dp, scaled by density and truncated to int. For example, at density
        // 1.5 the values are 75 and 15.
        float density = activity.getResources().getDisplayMetrics().density;
        Configuration config = new Configuration(activity.getResources().getConfiguration());
        config.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // The controller hands the landscape configuration to the running activity, which must
        // move the toolbar margin and show the 10-second skip buttons.
        controller.configurationChange(config);
        assertEquals((int) (density * 50),
                ((ViewGroup.MarginLayoutParams) activity.toolbar.getLayoutParams()).getMarginEnd());
        assertEquals(View.VISIBLE, activity.layoutSkipNext10s.getVisibility());
        config.orientation = Configuration.ORIENTATION_PORTRAIT;
        controller.configurationChange(config);
        // Back in portrait, the expand button's margin changes and the 10-second skip buttons are
        // hidden again.
        assertEquals((int) (density * 10),
                ((ViewGroup.MarginLayoutParams) activity.btnExpandControl.getLayoutParams()).getMarginEnd());
        assertEquals(View.GONE, activity.layoutSkipPre10s.getVisibility());
    }

    @Test
    public void libraryScreenKeepsThePlayingPositionAcrossRotation() {
        // The player is at 4200 ms when a separate Host screen rotates. That rotation must copy
        // the service's position into state.lastPosition.
        player.seekTo(4200);
        Host library = Robolectric.buildActivity(Host.class).setup().get();
        Configuration config = new Configuration(library.getResources().getConfiguration());
        config.orientation = Configuration.ORIENTATION_LANDSCAPE;
        library.onConfigurationChanged(config);
        assertEquals(4200, state.lastPosition);
    }
}
