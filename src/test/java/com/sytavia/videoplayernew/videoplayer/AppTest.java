/*
 * Base class for the Robolectric tests. resetProcessState runs before every test and clears the
 * static PlaybackState singleton, AppSettings and FormatUtil state, since static fields would
 * otherwise keep values set by an earlier test. bindService creates a real VideoService and
 * registers its binder with the shadow application, so an activity's later bindService call
 * connects to it. connectService then also builds a BaseActivity, so the binding goes through that
 * activity's own connection code.
 */
package com.sytavia.videoplayernew.videoplayer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;

import com.sytavia.videoplayernew.videoplayer.videoService.VideoService;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import app.player.BaseActivity;
import app.player.PlaybackState;
import videoplayer.media.AppSettings;
import videoplayer.media.FormatUtil;

/**
 * Base of the app's tests: the process-wide state starts afresh for each test, and the host's
 * part (the service that BaseActivity binds) is done as a device would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    public final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void resetProcessState() {
        PlaybackState state = PlaybackState.INSTANCE;
        state.service = null;
        state.currentItem = null;
        state.currentFolder = null;
        // playQueue gets a fresh empty list rather than null, while the other references are
        // cleared.
        state.playQueue = new ArrayList<>();
        state.selecting = false;
        state.seeking = false;
        state.lastPosition = 0;
        state.ended = false;
        AppSettings.instance = null;
        FormatUtil.context = null;
        FormatUtil.pendingRequests.clear();
    }

    /** Builds VideoService and hands its binder to bindService. */
    public static VideoService bindService() {
        Application app = RuntimeEnvironment.getApplication();
        // setupService runs the service's onCreate. onBind with no intent hands back its binder,
        // which the shadow application then returns to bindService calls for this component.
        VideoService service = Robolectric.setupService(VideoService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, VideoService.class), service.onBind(null));
        return service;
    }

    /**
     * Binds the service through BaseActivity's own connection, as the library screens do before
     * the player screen opens, and returns it.
     */
    public static VideoService connectService() {
        VideoService service = bindService();
        Robolectric.buildActivity(Host.class).setup();
        // Idling delivers onServiceConnected, which the shadow posts to the main looper rather
        // than calling at once.
        shadowOf(Looper.getMainLooper()).idle();
        return service;
    }

    /**
     * A concrete activity with nothing but BaseActivity's behavior, so tests can build
     * BaseActivity on its own.
     */
    public static class Host extends BaseActivity {
    }
}
