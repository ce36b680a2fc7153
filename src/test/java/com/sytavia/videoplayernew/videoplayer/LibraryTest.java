/*
 * Exercises the video library screens end to end under Robolectric on real files. Before each
 * test, a temporary folder gets four files and a MediaStoreProvider serving that folder is
 * installed as the "media" provider. Storage permissions are granted and the service binder is
 * registered. Helpers open the library, wait for MediaLoader, tap through the folder list into
 * FolderDetailActivity and pick options from a row's menu. The tests then check the lists shown,
 * the shared PlaybackState, the service player and the files on disk.
 */
package com.sytavia.videoplayernew.videoplayer;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.format.Formatter;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ContentProviderController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.HashSet;

import app.player.PlaybackState;
import device.media.MediaStoreProvider;
import videoplayer.callback.MediaLoader;
import videoplayer.media.AppSettings;
import videoplayer.session.SessionKey;

/**
 * The video library on files in a temporary folder: Clips/gamma.mkv, Movies/alpha.mp4 and
 * Movies/beta.mp4, beside Clips/notes.txt, which is no video.
 */
public class LibraryTest extends AppTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final PlaybackState state = PlaybackState.INSTANCE;
    /**
     * alpha and beta are the two Movies files whose paths and existence the play, rename and
     * delete tests check.
     */
    private File alpha, beta;

    @Before
    public void media() throws Exception {
        // The sizes differ so that the 3000 the info dialog shows can only come from alpha.
        alpha = file("Movies/alpha.mp4", 3000);
        beta = file("Movies/beta.mp4", 1000);
        file("Clips/gamma.mkv", 2000);
        // notes.txt sits in Clips to show that a non-video file is not counted: Clips lists one
        // video.
        file("Clips/notes.txt", 10);
        // The "media" authority makes the app's MediaStore queries, MediaLoader's included, answer
        // from the temporary folder.
        ContentProviderController.of(new MediaStoreProvider(tmp.getRoot())).create("media");
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        bindService();
    }

    private File file(String path, int size) throws Exception {
        File file = new File(tmp.getRoot(), path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[size]);
        return file;
    }

    // lets the background load finish and hands its result over
    private static void loaded() throws Exception {
        // The executor has a single thread, so this empty task finishes only after any load queued
        // before it. get blocks until then, and idling the main looper runs the notifier that the
        // load posted.
        MediaLoader.executor.submit(() -> { }).get();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(View view) {
        view.performClick();
        idle();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    // the intent of the screen that the activity started, which must be of the given class
    private static Intent started(Activity activity, Class<?> screen) {
        // getNextStartedActivity consumes the intent it returns, so each call checks the next
        // screen started after the last one read.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private VideoPlayerActivity library() throws Exception {
        VideoPlayerActivity activity = Robolectric.buildActivity(VideoPlayerActivity.class).setup().get();
        // Waits for any media load the screen started, so the folder list reflects the store when
        // it is read.
        loaded();
        return activity;
    }

    private static RecyclerView folders(VideoPlayerActivity activity) {
        return activity.findViewById(R.id.folder_list);
    }

    // opens the Movies folder from the library
    private FolderDetailActivity movies() throws Exception {
        return movies(library());
    }

    private FolderDetailActivity movies(VideoPlayerActivity library) throws Exception {
        // Child 1 is Movies, because the folders come as Clips then Movies. The click starts
        // FolderDetailActivity, whose intent is built into the real screen and idled.
        click(folders(library).getChildAt(1));
        Intent intent = started(library, FolderDetailActivity.class);
        FolderDetailActivity activity = Robolectric.buildActivity(FolderDetailActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static RecyclerView videos(FolderDetailActivity activity) {
        // The folder screen's fragment view is itself the RecyclerView of videos.
        return (RecyclerView) activity.fragment.getView();
    }

    private static void option(FolderDetailActivity activity, int row, int option) {
        // The row's option icon opens a menu dialog. The option is then found by id within the
        // latest dialog and clicked, and the looper is drained after each click.
        click(videos(activity).getChildAt(row).findViewById(R.id.imageViewOption));
        click(ShadowDialog.getLatestDialog().findViewById(option));
    }

    private static void confirm() {
        // Presses the positive button of the latest dialog, and fails with a ClassCastException if
        // that dialog is not an AlertDialog.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
    }

    @Test
    public void foldersAreListedWithTheirCounts() throws Exception {
        RecyclerView list = folders(library());
        // The order is fixed: Clips first, Movies second, and movies() relies on that by tapping
        // child 1.
        assertEquals(2, list.getChildCount());
        assertEquals("Clips", text(list.getChildAt(0), R.id.txtFolderName));
        assertEquals("1 videos", text(list.getChildAt(0), R.id.txtFolderSize));
        assertEquals("Movies", text(list.getChildAt(1), R.id.txtFolderName));
        assertEquals("2 videos", text(list.getChildAt(1), R.id.txtFolderSize));
    }

    @Test
    public void storagePermissionGrantedListsTheFoldersAndDeniedFinishes() throws Exception {
        // Each round first denies storage, so the library has to ask. The granted round grants
        // before feeding the result, so the load can read the store. The denied round feeds the
        // denial and expects the screen to finish with no folders.
        for (int result : new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED}) {
            shadowOf(app).denyPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
            VideoPlayerActivity activity = library();
            assertEquals(0, folders(activity).getChildCount());
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            if (result == PackageManager.PERMISSION_GRANTED)
                shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{result});
            loaded();
            assertEquals(result == PackageManager.PERMISSION_GRANTED ? 2 : 0, folders(activity).getChildCount());
            assertEquals(result != PackageManager.PERMISSION_GRANTED, activity.isFinishing());
        }
    }

    @Test
    public void permissionRequestKeysMadeOneAfterAnotherDiffer() {
        // a key's seed is the request code that finds its pending request again
        HashSet<SessionKey> keys = new HashSet<>();
        // If any two of the thousand keys compared equal under SessionKey's equals and hashCode,
        // the set would hold fewer than 1000.
        for (int i = 0; i < 1000; i++)
            keys.add(new SessionKey(null, null));
        assertEquals(1000, keys.size());
    }

    @Test
    public void storedThemeIsAppliedAndOutOfRangeFallsBackToThemeZero() throws Exception {
        // Each pair is a stored theme index and the colorPrimary value the library must resolve
        // for it. The test's name takes 12 as out of range, so it expects theme zero's color.
        for (int[] theme : new int[][]{{3, 0xFFFF9800}, {12, 0xFF3F51B5}}) {
            // commit writes synchronously, so the index is stored before library builds the screen
            // that reads it.
            PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("key_theme_setting", theme[0]).commit();
            TypedValue value = new TypedValue();
            library().getTheme().resolveAttribute(android.R.attr.colorPrimary, value, true);
            assertEquals(theme[1], value.data);
        }
    }

    @Test
    public void folderOpensWithItsVideosAndATapPlays() throws Exception {
        FolderDetailActivity activity = movies();
        // Opening a folder makes it the current folder in the shared PlaybackState.
        assertEquals("Movies", state.currentFolder.name);
        RecyclerView list = videos(activity);
        assertEquals(2, list.getChildCount());
        assertEquals("alpha", text(list.getChildAt(0), R.id.txtVideoTitle));
        assertEquals("00:00", text(list.getChildAt(0), R.id.txtVideoDuration));
        assertEquals("beta", text(list.getChildAt(1), R.id.txtVideoTitle));

        // Tapping row 1 leaves the player at index 1, so the queue follows the folder's list
        // order.
        click(list.getChildAt(1));
        started(activity, PlayVideoActivity.class);
        assertEquals(beta.getPath(), state.currentItem.path);
        assertEquals(1, state.getServicePlayer().getCurrentIndex());
        assertTrue(state.getServicePlayer().getPlayWhenReady());
    }

    @Test
    public void videosShowAsTilesWithAlbumGridAndAsRowsWithout() throws Exception {
        for (boolean grid : new boolean[]{true, false}) {
            // getInstance is called only for its effect on AppSettings, before
            // AppSettings.preferences is written on the next line.
            AppSettings.getInstance(app);
            AppSettings.preferences.edit().putBoolean("TOGGLE_ALBUM_GRID", grid).commit();
            LinearLayout row = (LinearLayout) videos(movies()).getChildAt(0);
            // Each round opens a new library and folder, so the setting is read afresh for the row
            // that is checked.
            assertEquals(grid ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL, row.getOrientation());
        }
    }

    @Test
    public void playOptionsTappedBeforeTheServiceIsBoundQueueTheVideos() throws Exception {
        // Overlays are allowed up front, so the popup option plays at once instead of opening the
        // overlay settings.
        ShadowSettings.setCanDrawOverlays(true);
        VideoPlayerActivity library = library();
        FolderDetailActivity activity = movies(library);
        // Clearing service after both screens are up stands for options tapped before the binding
        // is known. The folder menu's play and audio options and the rows' audio and popup options
        // must still set the current item.
        state.service = null;
        View movies = folders(library).getChildAt(1);
        click(movies.findViewById(R.id.imageViewOption));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.option_play));
        started(library, PlayVideoActivity.class);
        click(movies.findViewById(R.id.imageViewOption));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.option_play_audio));
        assertEquals(alpha.getPath(), state.currentItem.path);
        // The folder menu's audio option made alpha, the folder's first video, current. The row
        // options on beta must then switch the current item to beta.
        option(activity, 1, R.id.option_play_audio);
        option(activity, 1, R.id.option_play_popup);
        assertEquals(beta.getPath(), state.currentItem.path);
    }

    @Test
    public void playAllAndPlayAllAsAudioQueueTheFolder() throws Exception {
        VideoPlayerActivity activity = library();
        View movies = folders(activity).getChildAt(1);
        click(movies.findViewById(R.id.imageViewOption));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.option_play));
        assertEquals("Movies", state.currentFolder.name);
        // assertSame requires the queue to be the folder's own list object, not a copy, so a
        // change to one shows in the other.
        assertSame(state.currentFolder.videos, state.playQueue);
        assertEquals(alpha.getPath(), state.currentItem.path);
        assertTrue(state.getServicePlayer().getPlayWhenReady());
        started(activity, PlayVideoActivity.class);

        // Background audio is switched off and the queue cleared first. The audio option must then
        // turn the setting back on, set the queue itself and close the menu dialog.
        AppSettings.getInstance(app).setBackgroundAudio(false);
        state.playQueue = null;
        click(movies.findViewById(R.id.imageViewOption));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.option_play_audio));
        assertSame(state.currentFolder.videos, state.playQueue);
        assertTrue(AppSettings.getInstance(app).isBackgroundAudioEnabled());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void searchListsTheVideosWhoseTitleHoldsTheText() throws Exception {
        VideoPlayerActivity library = library();
        click(library.findViewById(R.id.action_search));
        Intent intent = started(library, SearchActivity.class);
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        loaded();
        RecyclerView list = activity.findViewById(R.id.video_list);
        assertEquals(3, list.getChildCount());
        ((EditText) activity.findViewById(R.id.search_text)).setText("ET");
        assertEquals(1, list.getChildCount());
        assertEquals("beta", text(list.getChildAt(0), R.id.txtVideoTitle));
    }

    @Test
    public void searchNoLongerOffersADeletedVideo() throws Exception {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        loaded();
        RecyclerView list = activity.findViewById(R.id.video_list);
        EditText query = activity.findViewById(R.id.search_text);
        query.setText("ET");
        // Row 0 is beta, the only match for "ET". Once the delete is confirmed, clearing the query
        // must list the two remaining videos only.
        click(list.getChildAt(0).findViewById(R.id.imageViewOption));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.option_delete));
        confirm();
        assertFalse(beta.exists());
        query.setText("");
        assertEquals(2, list.getChildCount());
    }

    @Test
    public void renameRenamesTheFileAndAClashingNameIsRefused() throws Exception {
        FolderDetailActivity activity = movies();
        option(activity, 0, R.id.option_rename);
        EditText input = ((MaterialDialog) ShadowDialog.getLatestDialog()).getInputEditText();
        // The rename input starts with the title, without the extension.
        assertEquals("alpha", input.getText().toString());
        // beta.mp4 already exists beside alpha.mp4, so "beta" must be refused with the
        // fileNameExist toast and alpha left in place. "delta" is free, and the renamed file keeps
        // its .mp4 extension.
        input.setText("beta");
        confirm();
        assertEquals(activity.getString(R.string.fileNameExist), ShadowToast.getTextOfLatestToast());
        assertTrue(alpha.exists());

        option(activity, 0, R.id.option_rename);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getInputEditText().setText("delta");
        confirm();
        assertFalse(alpha.exists());
        assertTrue(new File(alpha.getParent(), "delta.mp4").exists());
        // The row shows the new title without the folder being reopened.
        assertEquals("delta", text(videos(activity).getChildAt(0), R.id.txtVideoTitle));
    }

    @Test
    public void deleteOneAfterConfirming() throws Exception {
        FolderDetailActivity activity = movies();
        // After the confirm, alpha is gone from the disk, from the list and from the current
        // folder's video list.
        option(activity, 0, R.id.option_delete);
        confirm();
        assertFalse(alpha.exists());
        assertEquals(1, videos(activity).getChildCount());
        assertEquals(1, state.currentFolder.videos.size());
    }

    @Test
    public void deleteASelectionAfterConfirming() throws Exception {
        // The controller is kept so the library can be paused and restarted at the end.
        ActivityController<VideoPlayerActivity> library = Robolectric.buildActivity(VideoPlayerActivity.class).setup();
        loaded();
        FolderDetailActivity activity = movies(library.get());
        // A long press starts selection mode and shows the delete button. Back leaves selection
        // mode without finishing the screen.
        videos(activity).getChildAt(0).performLongClick();
        assertTrue(state.selecting);
        assertEquals(View.VISIBLE, activity.deleteButton.getVisibility());
        activity.onBackPressed();
        assertFalse(state.selecting || activity.isFinishing());
        assertEquals(View.GONE, activity.deleteButton.getVisibility());

        videos(activity).getChildAt(0).performLongClick();
        // With selection on, a plain tap adds row 1 to the selection instead of playing it. The
        // delete button then removes both files once confirmed and leaves selection mode.
        click(videos(activity).getChildAt(1));
        click(activity.deleteButton);
        confirm();
        assertFalse(alpha.exists() || beta.exists());
        assertEquals(0, videos(activity).getChildCount());
        assertFalse(state.selecting);
        assertEquals(View.GONE, activity.deleteButton.getVisibility());

        // back on the library, the emptied folder is no longer listed
        library.pause().stop().restart().resume();
        loaded();
        assertEquals(1, folders(library.get()).getChildCount());
        assertEquals("Clips", text(folders(library.get()).getChildAt(0), R.id.txtFolderName));
    }

    @Test
    public void infoDialogShowsTheDetails() throws Exception {
        FolderDetailActivity activity = movies();
        option(activity, 0, R.id.option_info);
        Dialog info = ShadowDialog.getLatestDialog();
        // The dialog's views live in its window's decor view. The expected values are alpha's full
        // path, its upper-cased extension, its 3000 bytes formatted for the locale, and the width
        // by height text.
        assertEquals(alpha.getPath(), text(info.getWindow().getDecorView(), R.id.txtLocation_value));
        assertEquals("MP4", text(info.getWindow().getDecorView(), R.id.txtFormat_value));
        assertEquals(Formatter.formatFileSize(app, 3000), text(info.getWindow().getDecorView(), R.id.txtFileSize_value));
        assertEquals("0 x 0", text(info.getWindow().getDecorView(), R.id.txResolution_value));
    }

    @Test
    public void shareOpensTheChooserWithTheFile() throws Exception {
        FolderDetailActivity activity = movies();
        option(activity, 1, R.id.option_share);
        // The started intent is the chooser. The send intent sits inside it under EXTRA_INTENT,
        // with beta's file URI as the stream.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(Uri.fromFile(beta), share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void popupOptionAsksForTheOverlayAndGoesOnWhenAllowed() throws Exception {
        FolderDetailActivity activity = movies();
        option(activity, 1, R.id.option_play_popup);
        // Without overlay permission, the popup option starts the overlay settings screen for a
        // result.
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked.getAction());
        // the overlay settings screen answers RESULT_CANCELED, whatever the user chose
        ShadowSettings.setCanDrawOverlays(true);
        // The result arrives with overlays now allowed. The screen must therefore check the
        // permission itself rather than the result code, and then attach the service's overlay
        // view.
        shadowOf(activity).receiveResult(asked, Activity.RESULT_CANCELED, null);
        idle();
        assertTrue(state.service.overlayView.isAttachedToWindow());
    }

    @Test
    public void playInPopupAndAsAudioPlayTheVideo() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        FolderDetailActivity activity = movies();
        option(activity, 1, R.id.option_play_popup);
        assertEquals(beta.getPath(), state.currentItem.path);
        assertTrue(state.getServicePlayer().getPlayWhenReady());

        option(activity, 0, R.id.option_play_audio);
        assertEquals(alpha.getPath(), state.currentItem.path);
        // Playing alpha as audio moves the player to index 0, alpha's position in the folder list.
        assertEquals(0, state.getServicePlayer().getCurrentIndex());
    }
}
