package com.sytavia.videoplayernew.videoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void launcherScreenOpensAsTheManifestDeclaresIt() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(OptionActivity.class.getName(), launch.getComponent().getClassName());

        OptionActivity activity = Robolectric.buildActivity(OptionActivity.class, launch).setup().get();
        assertTrue(activity.VideoPlayerButton.isShown());
        assertTrue(activity.VideoCallButton.isShown());
        assertTrue(activity.VideoGuideButton.isShown());
    }
}
