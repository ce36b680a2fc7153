package com.sytavia.videoplayernew.videoplayer;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class HomeTest extends AppTest {

    private OptionActivity launch() {
        OptionActivity home = Robolectric.buildActivity(OptionActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private static Intent click(Activity activity, View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launcherShowsItsButtonsWithNoAd() {
        OptionActivity home = launch();
        assertEquals(View.GONE, home.findViewById(R.id.ad_rl).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.trending_recyclerrr).getVisibility());
        assertTrue(home.VideoPlayerButton.isShown());
        assertTrue(home.VideoCallButton.isShown());
        assertTrue(home.VideoGuideButton.isShown());
    }
}
