/*
 * Checks three things: the manifest's launch intent names OptionActivity, the screen built from
 * that intent shows its three buttons, and the target SDK stays at 28.
 */
package com.sytavia.videoplayernew.videoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LauncherTest extends AppTest {

    @Test
    public void launcherScreenOpensAsTheManifestDeclaresIt() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(OptionActivity.class.getName(), launch.getComponent().getClassName());

        // Building the screen from the launch intent itself starts it as the system would.
        OptionActivity activity = Robolectric.buildActivity(OptionActivity.class, launch).setup().get();
        assertTrue(activity.VideoPlayerButton.isShown());
        assertTrue(activity.VideoCallButton.isShown());
        assertTrue(activity.VideoGuideButton.isShown());
        // the storage permissions that the buttons wait for are still granted to apps below 33
        assertEquals(28, app.getApplicationInfo().targetSdkVersion);
    }
}
