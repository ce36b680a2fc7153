/*
 * Drives the launcher OptionActivity under Robolectric. The tests cover which views it shows, the
 * screen each button opens when the permissions are held, the rationale dialog and the settings
 * toast on denial, and the exit screen that Back opens. launch builds the activity and drains the
 * main looper. click performs a click, drains the looper and returns the next intent the activity
 * started, or null if none.
 */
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
        // Both ad views start gone. The three buttons must still be on screen, and isShown checks
        // that through the visibility of every parent.
        assertEquals(View.GONE, home.findViewById(R.id.ad_rl).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.trending_recyclerrr).getVisibility());
        assertTrue(home.VideoPlayerButton.isShown());
        assertTrue(home.VideoCallButton.isShown());
        assertTrue(home.VideoGuideButton.isShown());
    }

    @Test
    public void eachButtonWithThePermissionsHeldOpensItsScreen() {
        // All three permissions are granted before launch, so each click can start its screen
        // directly instead of asking first.
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE, CAMERA);
        OptionActivity home = launch();
        assertEquals(VideoPlayerActivity.class.getName(),
                click(home, home.VideoPlayerButton).getComponent().getClassName());
        Intent call = click(home, home.VideoCallButton);
        // Each intent is built into a real activity to confirm it reaches a screen showing the
        // expected title. The player intent is checked by class name only.
        Activity screen = Robolectric.buildActivity(VideocallActivity.class, call).setup().get();
        assertEquals("Video Call", ((TextView) screen.findViewById(R.id.screen_title)).getText().toString());
        Intent guide = click(home, home.VideoGuideButton);
        screen = Robolectric.buildActivity(VideoGuideActivity.class, guide).setup().get();
        assertEquals("Video Guide", ((TextView) screen.findViewById(R.id.screen_title)).getText().toString());
    }

    @Test
    public void deniedWithRationaleShowsTheDialogWhoseOkAsksAgain() {
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE);
        // Only CAMERA is missing, and the package manager is set to show a rationale for it, so
        // the guide button asks for CAMERA alone.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(CAMERA, true);
        OptionActivity home = launch();
        click(home, home.VideoGuideButton);
        PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        // The same code 2000 is fed back to onRequestPermissionsResult in each of the three rounds
        // below.
        assertEquals(2000, asked.requestCode);
        assertArrayEquals(new String[]{CAMERA}, asked.requestedPermissions);

        // the permissions already held are absent from the result and count as granted
        home.onRequestPermissionsResult(2000, asked.requestedPermissions, new int[]{PERMISSION_GRANTED});
        // A grant brings no dialog. The next two rounds deny, and test the dialog's negative and
        // positive buttons in turn.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        home.onRequestPermissionsResult(2000, asked.requestedPermissions, new int[]{PERMISSION_DENIED});
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // A denial while a rationale should be shown brings the dialog and no toast.
        assertNull(ShadowToast.getLatestToast());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // The negative button only closes the dialog. The last request is still the first one, so
        // nothing was asked again.
        assertSame(asked, shadowOf(home).getLastRequestedPermission());

        home.onRequestPermissionsResult(2000, asked.requestedPermissions, new int[]{PERMISSION_DENIED});
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PermissionsRequest again = shadowOf(home).getLastRequestedPermission();
        // The positive button makes a new request object with the same code, which is the repeated
        // ask.
        assertNotSame(asked, again);
        assertEquals(2000, again.requestCode);
    }

    @Test
    public void deniedForGoodShowsTheToast() {
        // No permissions are granted and no rationale is set, so the player button asks for all
        // three at once and an all-denied result counts as denied for good.
        OptionActivity home = launch();
        click(home, home.VideoPlayerButton);
        PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        assertArrayEquals(new String[]{WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE, CAMERA}, asked.requestedPermissions);
        home.onRequestPermissionsResult(2000, asked.requestedPermissions,
                new int[]{PERMISSION_DENIED, PERMISSION_DENIED, PERMISSION_DENIED});
        // The toast text must match exactly and no dialog may appear, which separates this case
        // from the rationale case.
        assertEquals("Go to settings and enable permissions", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void backOnHomeOpensTheExitScreenWhoseButtonsRateAndExit() {
        OptionActivity home = launch();
        // Back on the launcher is expected to start a screen rather than finish. The exit intent
        // is then built into a real ExitActivity so its buttons can be pressed.
        home.onBackPressed();
        Intent exit = shadowOf(home).getNextStartedActivity();
        assertEquals(ExitActivity.class.getName(), exit.getComponent().getClassName());
        ExitActivity screen = Robolectric.buildActivity(ExitActivity.class, exit).setup().get();

        Intent rate = click(screen, screen.findViewById(R.id.rate_button));
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The rate button must open the store page for this app's own package with ACTION_VIEW.
        // The exit button must then finish the exit screen.
        assertEquals("market://details?id=" + app.getPackageName(), rate.getDataString());
        click(screen, screen.findViewById(R.id.exit_button));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void backOnAnotherScreenLeavesIt() {
        // The service is bound first because BaseActivity binds it. Host is a BaseActivity that is
        // not the launcher, so Back must simply finish it.
        bindService();
        Activity screen = Robolectric.buildActivity(Host.class).setup().get();
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }
}
