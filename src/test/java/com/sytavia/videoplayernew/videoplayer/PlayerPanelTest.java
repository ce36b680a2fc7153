/*
 * Robolectric tests for the player screen's popup button, toolbar menu and playlist panel, on the
 * same three-video setup. The popup tests switch the overlay permission through ShadowSettings.
 * With the permission, the screen finishes while playback continues and its position is kept.
 * Without it, the screen asks the settings screen and continues once the result arrives. Menu
 * items are clicked through the activity's shadow, and their effects are read from the latest
 * dialog or the started intent. One test draws each toolbar child into a bitmap to check that it
 * is light.
 */
package com.sytavia.videoplayernew.videoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

public class PlayerPanelTest extends PlayerScreenTest {

    @Test
    public void popupWithPermissionLeavesForThePopupAtThePosition() {
        ShadowSettings.setCanDrawOverlays(true);
        player.seekTo(3000);
        activity.btnPopup.performClick();
        assertTrue(activity.isFinishing());
        // The 3000 ms position is saved to the shared state so the popup can resume from it.
        assertEquals(3000, state.lastPosition);
        assertTrue(player.getPlayWhenReady());
    }

    @Test
    public void popupWithoutPermissionAsksAndGoesOnWhenGranted() {
        ShadowSettings.setCanDrawOverlays(false);
        activity.btnPopup.performClick();
        // The permission request goes out through startActivityForResult, so the screen gets a
        // result back.
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked.getAction());
        assertFalse(activity.isFinishing());

        // the overlay settings screen answers RESULT_CANCELED, whatever the user chose
        ShadowSettings.setCanDrawOverlays(true);
        // The permission is granted before the result is delivered, and RESULT_CANCELED still
        // leads to finishing. The screen therefore decides by checking the permission again, not
        // by the result code.
        shadowOf(activity).receiveResult(asked, Activity.RESULT_CANCELED, null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void playlistPanelPlaysAndRemovesRows() {
        shadowOf(activity).clickMenuItem(R.id.action_menu);
        assertEquals(View.VISIBLE, activity.expandableRecyclerViewLayout.getVisibility());
        // There is one row for each queued video.
        assertEquals(3, activity.playlistRecyclerView.getChildCount());

        // a tapped row starts at 0, whatever position an earlier path left behind
        state.lastPosition = 20000;
        activity.playlistRecyclerView.getChildAt(1).performClick();
        assertEquals(state.playQueue.get(1), state.currentItem);
        assertEquals(1, player.getCurrentIndex());
        // The playlist row plays item b from 0, not from the 20000 left in the shared state.
        assertEquals(0, player.getCurrentPosition());

        // Removing row 0 must shrink both the shared queue and the shown list to two.
        activity.playlistRecyclerView.getChildAt(0).findViewById(R.id.btn_remove_to_playingList).performClick();
        assertEquals(2, state.playQueue.size());
        assertEquals(2, activity.playlistRecyclerView.getChildCount());

        activity.btnCloseList.performClick();
        assertEquals(View.GONE, activity.expandableRecyclerViewLayout.getVisibility());
    }

    @Test
    public void menuShowsInfoAndSharesTheVideo() {
        shadowOf(activity).clickMenuItem(R.id.action_info);
        Dialog info = ShadowDialog.getLatestDialog();
        assertTrue(info.isShowing());
        assertEquals("MP4", ((TextView) info.findViewById(R.id.txtFormat_value)).getText().toString());

        shadowOf(activity).clickMenuItem(R.id.action_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void toolbarIconsAndMenuAreLightOnTheBlackBar() {
        for (int i = 0; i < activity.toolbar.getChildCount(); i++) {
            View child = activity.toolbar.getChildAt(i);
            // Native graphics mode makes draw produce real pixels instead of a blank bitmap.
            Bitmap bitmap = Bitmap.createBitmap(child.getWidth(), child.getHeight(), Bitmap.Config.ARGB_8888);
            child.draw(new Canvas(bitmap));
            // Only the green channel is measured, and a single pixel above 200 is enough. For
            // example, a white glyph at 255 passes, and an icon drawn all black tops out at 0 and
            // fails.
            int brightest = 0;
            for (int x = 0; x < bitmap.getWidth(); x++)
                for (int y = 0; y < bitmap.getHeight(); y++)
                    brightest = Math.max(brightest, Color.green(bitmap.getPixel(x, y)));
            assertTrue(child + " is dark", brightest > 200);
        }
    }

    @Test
    public void upClosesTheScreen() {
        // The home (up) item must close the screen.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
