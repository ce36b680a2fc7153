package com.sytavia.videoplayernew.videoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

public class PlayerPanelTest extends PlayerScreenTest {

    @Test
    public void popupWithPermissionLeavesForThePopupAtThePosition() {
        ShadowSettings.setCanDrawOverlays(true);
        player.b.g0(3000);
        activity.btnPopup.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(3000, state.lastPosition);
        assertTrue(player.l());
    }

    @Test
    public void popupWithoutPermissionAsksAndGoesOnWhenGranted() {
        ShadowSettings.setCanDrawOverlays(false);
        activity.btnPopup.performClick();
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked.getAction());
        assertFalse(activity.isFinishing());

        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(activity).receiveResult(asked, 1, null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void playlistPanelPlaysAndRemovesRows() {
        shadowOf(activity).clickMenuItem(R.id.action_menu);
        assertEquals(View.VISIBLE, activity.expandableRecyclerViewLayout.getVisibility());
        assertEquals(3, activity.playlistRecyclerView.getChildCount());

        activity.playlistRecyclerView.getChildAt(1).performClick();
        assertEquals(state.playQueue.get(1), state.currentItem);
        assertEquals(1, player.getCurrentIndex());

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
    public void upClosesTheScreen() {
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
