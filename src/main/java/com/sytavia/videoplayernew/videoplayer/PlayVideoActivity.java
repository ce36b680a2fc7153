/*
 * Full-screen video screen that attaches to the player owned by the VideoService held in the
 * shared PlaybackState singleton, rather than creating a player of its own. onCreate binds the
 * player and control views, restores stored settings (background audio, screen orientation) and
 * wires each control to a listener class that receives this activity. Those listeners work through
 * the public fields, which form the state this class shares with them. A PlaybackTicker runnable
 * is posted on the control container, removed in onPause and posted again in onResume. onStop
 * pauses playback unless background audio is on or the user left through stopPlaybackAndFinish,
 * and onDestroy detaches the views from the service's player.
 */
package com.sytavia.videoplayernew.videoplayer;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alexvasilkov.gestures.views.GestureFrameLayout;
import com.bumptech.glide.request.RequestOptions;
import com.github.rubensousa.previewseekbar.PreviewView;
import com.github.rubensousa.previewseekbar.exoplayer.PreviewTimeBar;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sytavia.videoplayernew.videoplayer.customizeUI.WrapContentLinearLayoutManager;
import com.sytavia.videoplayernew.videoplayer.videoService.VideoService;

import app.player.ToggleControlsClickListener;
import app.player.ControlViewClickListener;
import app.player.ControllerVisibilityListener;
import app.player.ShowBrightnessClickListener;
import app.player.ExpandLayoutClickListener;
import app.player.PlaybackState;
import app.player.BrightnessSeekBarListener;
import app.player.NextTrackClickListener;
import app.player.VolumeSeekBarListener;
import app.player.PreviousTrackClickListener;
import app.player.TimeBarScrubListener;
import app.player.UnlockControlsClickListener;
import app.player.PlaybackTicker;
import app.player.BackgroundAudioClickListener;
import app.player.ResizeModeClickListener;
import app.player.SeekForwardClickListener;
import app.player.ads.AdHelper;
import videoplayer.callback.MediaItem;
import app.player.drawable.PlayPauseDrawable;
import videoplayer.media.AppSettings;
import videoplayer.media.FormatUtil;
import app.player.menu.PlayingAdapter;
import app.player.ShowVolumeClickListener;
import app.player.SeekBackClickListener;
import app.player.TogglePauseClickListener;
import app.player.PreviewFrameLoader;
import app.player.OverlayPermissionClickListener;
import app.player.PlaylistToggleClickListener;
import app.player.ExpandableCallbackListener;
import app.player.OrientationToggleClickListener;
import app.player.RepeatModeClickListener;
import app.player.LockControlsClickListener;

import net.cachapa.expandablelayout.ExpandableLayout;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;
import net.steamcrafted.materialiconlib.MaterialIconView;

public class PlayVideoActivity extends AppCompatActivity implements
        PreviewView.OnPreviewChangeListener {

    public static final int DEFAULT_MODE = 0;

    /**
     * Applied to the decor view when the playlist panel is toggled from the menu, hiding status
     * and navigation bars in a stable full-screen layout. Plain IMMERSIVE, not sticky, lets a
     * swipe bring the bars back until the flags are set again.
     */
    private static final int DEFAULT_FLAG =
            View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |  View.SYSTEM_UI_FLAG_IMMERSIVE;
    /**
     * btnRepeatMode is looked up before onCreate's player check and the rest inside it, so without
     * a service player these stay null. That is why updateLayoutForOrientation and showControls
     * check for null.
     */
    public MaterialIconView btnResize;
    public MaterialIconView btnPopup, btnExpandControl, btnCloseList, btnLock, btnEnableAllControl,
            btnRotation, btnSkipNext, btnSkipPre, btnSkipNext10s, btnSkipPre10s, btnBgAudio, btnBrightness,
            btnVolumes, btnRepeatMode;
    public FloatingActionButton playPauseButton;
    public PlayerControlView playerControlView;

    public RecyclerView playlistRecyclerView;
    public net.cachapa.expandablelayout.ExpandableLayout expandableLayout, expandableRecyclerViewLayout;
    public RelativeLayout allControlContainer, layoutSkipPre10s, layoutSkipNext10s, regionVolume, regionBrightness;
    public SeekBar brightnessSeekBar, volumeSeekBar;

    public PlayingAdapter playlistAdapter;

    public com.google.android.exoplayer2.ui.PlayerView playerView;

    public FrameLayout previewFrameLayout;
    public ImageView previewImageView;
    public com.github.rubensousa.previewseekbar.exoplayer.PreviewTimeBar previewTimeBar;
    public RequestOptions previewOptions;

    /**
     * Wall-clock milliseconds of the last interaction, set by recordUserInteraction.
     */
    public long lastInteractionTime;

    public MediaItem mediaHelper = new MediaItem();

    /**
     * Starts at -999 so the first comparison in onCreate differs from any valid queue index and
     * the playlist scrolls to the current item.
     */
    public int lastPlaylistIndex = -999;
    public Toolbar toolbar;
    /**
     * Shared singleton giving this screen the service, its player, the play queue, the current
     * position and the current item.
     */
    public PlaybackState playbackState = PlaybackState.INSTANCE;
    public boolean suppressed = false;
    public PlayPauseDrawable playPauseDrawable = new PlayPauseDrawable();
    /**
     * While true, showControls reveals only the unlock button and leaves the player controls
     * hidden.
     */
    public boolean controlsLocked = false;
    public View lockOverlay;

    public Runnable hideControlsRunnable;
    /**
     * Set just before finishing through stopPlaybackAndFinish so the following onStop skips its
     * pause; onStop then resets it.
     */
    public boolean closingByUser = false;
    public int resizeMode;

    /**
     * Portrait hides the 10-second skip rows and gives the toolbar and expand button a 10 dp end
     * margin, while landscape uses 50 dp and shows the rows. Any other orientation value changes
     * nothing. Runs from onCreate with the current configuration and on each configuration change.
     */
    public final void updateLayoutForOrientation(int orientation) {
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (layoutSkipPre10s != null) layoutSkipPre10s.setVisibility(View.GONE);
            if (layoutSkipNext10s != null) layoutSkipNext10s.setVisibility(View.GONE);
            if (toolbar != null) {
                ViewGroup.MarginLayoutParams toolbarParams =
                        (ViewGroup.MarginLayoutParams) toolbar.getLayoutParams();
                // The density is scaled before truncating, so density 2.75 gives 27 px.
                toolbarParams.setMarginEnd((int) (getDisplayDensity() * 10));
            }
            if (btnExpandControl != null) {
                ViewGroup.MarginLayoutParams btnParams =
                        (ViewGroup.MarginLayoutParams) btnExpandControl.getLayoutParams();
                btnParams.setMarginEnd((int) (getDisplayDensity() * 10));
            }
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (toolbar != null) {
                ViewGroup.MarginLayoutParams toolbarParams =
                        (ViewGroup.MarginLayoutParams) toolbar.getLayoutParams();
                // Landscape scales the same way, e.g. density 2.75 gives 137 px.
                toolbarParams.setMarginEnd((int) (getDisplayDensity() * 50));
            }
            if (btnExpandControl != null) {
                ViewGroup.MarginLayoutParams btnParams =
                        (ViewGroup.MarginLayoutParams) btnExpandControl.getLayoutParams();
                btnParams.setMarginEnd((int) (getDisplayDensity() * 50));
            }
            if (layoutSkipPre10s != null) layoutSkipPre10s.setVisibility(View.VISIBLE);
            if (layoutSkipNext10s != null) layoutSkipNext10s.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Pixels per dp for the current display, used to turn the dp margins above into pixels.
     */
    public final float getDisplayDensity() {
        return getResources().getDisplayMetrics().density;
    }


    // สำหรับการปรับลดเสียง
    public final int getMaxVolume() {
        // Result becomes the volume bar's max and is raised to at least 1 so the bar never has a
        // zero range: a reported 0, or no AudioManager at all, gives 1. Only an exception during
        // the lookup gives -1.
        int maxVolume = 0;
        try {
            AudioManager audioManager = (AudioManager)
                    getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null) {
                maxVolume = audioManager
                        .getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            }
            return maxVolume < 1 ? 1 : maxVolume;

        } catch (Throwable e) {

            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Current music-stream level, or 0 without an AudioManager; read once in onCreate as the
     * volume bar's starting progress.
     */
    public final int getCurrentVolume() {
        AudioManager audioManager = (AudioManager)
                getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        } else {
            return 0;
        }
    }

    /**
     * Action passed to VideoService.handleAction from onStop to toggle between play and pause.
     */
    private static final String TOGGLE_PAUSE_ACTION = "com.sdcdoe.videoplayer.togglepause";

    /**
     * With controlsLocked set, only btnEnableAllControl is made visible and the player control
     * view is left as it is.
     */
    public final void showControls() {
        // Any call counts as interaction, even when only the unlock button is revealed.
        recordUserInteraction();
        if (!controlsLocked) {
            if (playerControlView != null) {
                playerControlView.show();
            }
        } else {
            if (btnEnableAllControl != null) {
                btnEnableAllControl.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Asks the service to switch to its popup, passing true, then marks the close as made by the
     * user so onStop does not pause the playback the popup carries on.
     */
    public void stopPlaybackAndFinish() {
        PlaybackState.INSTANCE.service.switchToPopup(true);
        closingByUser = true;
        finish();
    }


    /**
     * Sets the rotation icon for the orientation, then stores the value under screen_orientation,
     * where onCreate reads it back next time. Values outside the three listed pairs keep the
     * current icon but are still stored. A null btnRotation skips only the icon step.
     */
    public final void setScreenOrientation(int screenOrientation) {
        if (btnRotation != null) {
            switch (screenOrientation) {
                case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
                case ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE:
                    btnRotation.setIcon(MaterialDrawableBuilder.IconValue.PHONE_ROTATE_LANDSCAPE);
                    break;

                case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
                case ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT:
                    btnRotation.setIcon(MaterialDrawableBuilder.IconValue.PHONE_ROTATE_PORTRAIT);
                    break;

                case ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR:
                case ActivityInfo.SCREEN_ORIENTATION_SENSOR:
                    btnRotation.setIcon(MaterialDrawableBuilder.IconValue.SCREEN_ROTATION);
                    break;
            }
        }

        // Makes sure the shared preferences are initialised before they are used
        AppSettings.getInstance(this);
        SharedPreferences.Editor editor = AppSettings.preferences.edit();
        editor.putInt("screen_orientation", screenOrientation);
        // apply writes to disk in the background, so this call does not block the UI thread.
        editor.apply();
    }

    public int overlayRequestCode = 1;

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The overlay settings screen answers the request made with overlayRequestCode (1),
        // whatever its resultCode; without the permission the popup does not show.
        if (overlayRequestCode == requestCode) {
            stopPlaybackAndFinish();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The platform calls this only for changes the activity declares it handles; otherwise the
        // activity is recreated and onCreate applies the same layout step.
        updateLayoutForOrientation(newConfig.orientation);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_video);
        AdHelper.init(this);
        // continues the video that the popup's Full screen button handed over
        if (playbackState.service != null) playbackState.service.resumeStoredState();

        // ExoPlayer's fit resize mode
        resizeMode = DEFAULT_MODE;

         WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        Point sizeDisplay = new Point();
        display.getSize(sizeDisplay);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        playerControlView = findViewById(R.id.player_control_view);
        playerControlView.setVisibilityListener(new ControllerVisibilityListener(this));
        playerControlView.setOnClickListener(new ControlViewClickListener(this));
        // The control view takes the service's player even when it is null, while playerView below
        // is attached only when a player exists.
        playerControlView.setPlayer(playbackState.getServicePlayer());

        playerView = findViewById(R.id.player_view);
        playerView.requestFocus();
        if (playbackState.getServicePlayer() != null) {
            playerView.setPlayer(playbackState.getServicePlayer());
            playerView.setResizeMode(resizeMode);
        }


        btnRepeatMode = findViewById(R.id.btn_repeatMode);
        // Everything below needs the service's player: without one, the remaining controls are
        // neither looked up nor wired and their fields stay null.
        if (playbackState.getServicePlayer() != null) {
            if (playbackState.getServicePlayer() != null) {
                // Shuffle takes precedence for the icon. Otherwise the icon follows the repeat
                // mode, and any mode other than off or one, such as REPEAT_MODE_ALL, shows the
                // plain repeat icon.
                if (playbackState.getServicePlayer().getShuffleModeEnabled()) {
                    btnRepeatMode.setIcon(MaterialDrawableBuilder.IconValue.SHUFFLE);
                } else if (playbackState.getServicePlayer().getRepeatMode() == Player.REPEAT_MODE_OFF) {
                    btnRepeatMode.setIcon(MaterialDrawableBuilder.IconValue.REPEAT_OFF);
                } else if (playbackState.getServicePlayer().getRepeatMode() == Player.REPEAT_MODE_ONE) {
                    btnRepeatMode.setIcon(MaterialDrawableBuilder.IconValue.REPEAT_ONCE);
                } else {
                    btnRepeatMode.setIcon(MaterialDrawableBuilder.IconValue.REPEAT);
                }
            }

            btnRepeatMode.setOnClickListener(new RepeatModeClickListener(this));

            btnBgAudio = findViewById(R.id.btn_bgAudio);
            // Green marks background audio as on, white as off; the same setting decides in onStop
            // whether leaving the screen pauses playback.
            boolean enableBackgroundAudio = AppSettings.getInstance(this).isBackgroundAudioEnabled();
            btnBgAudio.setColor(enableBackgroundAudio ? Color.GREEN : Color.WHITE);
            btnBgAudio.setOnClickListener(new BackgroundAudioClickListener(this));

            btnRotation = findViewById(R.id.btn_btnRotation);
            btnRotation.setOnClickListener(new OrientationToggleClickListener(this));
            AppSettings.getInstance(this);
            // Defaults to SCREEN_ORIENTATION_FULL_SENSOR when nothing is stored.
            // The value is applied and then written back along with its matching icon.
            int screenOrientation = AppSettings.preferences.getInt("screen_orientation", ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
            setRequestedOrientation(screenOrientation);
            setScreenOrientation(screenOrientation);


            brightnessSeekBar = findViewById(R.id.seekBar_brightness);
            brightnessSeekBar.setMax(100);
            int curBrightnessValue = 70;
            try {
                // Multiplying before dividing keeps precision with integer division: a system
                // value of 178 gives 17800 / 255 = 69, and 255 gives 100.
                curBrightnessValue = android.provider.Settings.System.getInt(
                        getContentResolver(),
                        android.provider.Settings.System.SCREEN_BRIGHTNESS) * 100 / 255;
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }
            // The system brightness (0 to 255) is scaled to the bar's 0 to 100, and 70 is used
            // when the setting is missing.
            brightnessSeekBar.setProgress(curBrightnessValue);

            brightnessSeekBar.setOnSeekBarChangeListener(new BrightnessSeekBarListener(this));

            int currentVolume = getCurrentVolume();
            int maxVolume = getMaxVolume();

            // The bar uses the music stream's own range, so one step is one volume level; with max
            // 15 and level 7 it starts at 7 of 15.
            volumeSeekBar = (SeekBar) findViewById(R.id.seekBar_volume);
            if (maxVolume >= -1) {
                volumeSeekBar.setMax(maxVolume);
                volumeSeekBar.setProgress(currentVolume);
            }

            volumeSeekBar.setOnSeekBarChangeListener(new VolumeSeekBarListener(this));


            btnBrightness = findViewById(R.id.btnBrightness);
            btnBrightness.setOnClickListener(new ShowBrightnessClickListener(this));

            btnVolumes = findViewById(R.id.btnVolumes);
            btnVolumes.setOnClickListener(new ShowVolumeClickListener(this));

            RelativeLayout layoutTitle = findViewById(R.id.layout_title_top);

            btnPopup = findViewById(R.id.btn_popup);
            // The popup button's listener gets this activity; onActivityResult ends the screen
            // when a result arrives with overlayRequestCode.
            btnPopup.setOnClickListener(new OverlayPermissionClickListener(this));

            btnExpandControl = findViewById(R.id.btn_btnExpandControl);
            btnExpandControl.setOnClickListener(new ExpandLayoutClickListener(this));

            final GestureFrameLayout gestureLayout = findViewById(R.id.frame_item_layout);

            expandableLayout = findViewById(R.id.expandable_layout);
            expandableLayout.setOnExpansionUpdateListener(new ExpandableCallbackListener(this));

            regionVolume = findViewById(R.id.region_volume);
            regionBrightness = findViewById(R.id.region_brightness);

            // Kept as fields so showControls can reveal the unlock button while controlsLocked is
            // set.
            btnEnableAllControl = findViewById(R.id.btnEnableAllControl);
            lockOverlay = findViewById(R.id.lock_overlay);

            btnEnableAllControl.setOnClickListener(new UnlockControlsClickListener(this));

            layoutSkipPre10s = findViewById(R.id.layout_skip_pre_10s);
            layoutSkipNext10s = findViewById(R.id.layout_skip_next_10s);


            previewFrameLayout = findViewById(R.id.previewFrameLayout);
            previewImageView = findViewById(R.id.preImageView);

            previewTimeBar = findViewById(R.id.previewTimebar);
            // Scrub events go to TimeBarScrubListener and preview frames come from
            // PreviewFrameLoader, each given this activity to reach the player and preview views.
            previewTimeBar.listeners.add(new TimeBarScrubListener(this));

            previewTimeBar.setPreviewLoader(new PreviewFrameLoader(this));
            // Registers this activity for the preview bar's callbacks, which do nothing here.
            previewTimeBar.previewChangeListeners.add(this);

            RelativeLayout layoutController = findViewById(R.id.layout_btn_bot);

            playPauseButton = findViewById(R.id.btnPlayPause);
            playPauseButton.setImageDrawable(playPauseDrawable);
            // The drawable shows pause while the player is set to play when ready, since a tap
            // would then pause, and play otherwise; the true argument is passed to both.
            if (playbackState.getServicePlayer().getPlayWhenReady()) {
                playPauseDrawable.showPause(true);
            } else {
                playPauseDrawable.showPlay(true);
            }
            playPauseButton.setOnClickListener(new TogglePauseClickListener(this));

            btnResize = findViewById(R.id.btnResize);
            btnResize.setOnClickListener(new ResizeModeClickListener(this));

            btnSkipPre10s = findViewById(R.id.btn_skip_pre_10s);
            btnSkipPre10s.setOnClickListener(new SeekBackClickListener(this));

            btnSkipNext10s = findViewById(R.id.btn_skip_next_10s);
            btnSkipNext10s.setOnClickListener(new SeekForwardClickListener(this));

            btnSkipNext = findViewById(R.id.btn_skip_next);
            btnSkipNext.setOnClickListener(new NextTrackClickListener(this));


            btnSkipPre = findViewById(R.id.btn_skip_pre);
            btnSkipPre.setOnClickListener(new PreviousTrackClickListener(this));


            btnLock = findViewById(R.id.btnLock);
            btnLock.setOnClickListener(new LockControlsClickListener(this));

            allControlContainer = findViewById(R.id.layout_all_control_container);

            // The same runnable is posted on allControlContainer here and in onResume, and onPause
            // removes all its pending posts.
            hideControlsRunnable = new PlaybackTicker(this);

            allControlContainer.postDelayed(hideControlsRunnable, 500);

            allControlContainer.setOnClickListener(new ToggleControlsClickListener(this));

            playlistRecyclerView = findViewById(R.id.recyclerView_playlist);

            RecyclerView.LayoutManager mLayoutManager =
                    new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            playlistRecyclerView.setLayoutManager(mLayoutManager);
            playlistAdapter = new PlayingAdapter(this);
            playlistRecyclerView.setAdapter(playlistAdapter);
            // The adapter shows the shared play queue from PlaybackState, the same list whose size
            // bounds the scroll check below.
            playlistAdapter.setPlayingVideos(playbackState.playQueue);

            // Scrolls only when the service's position differs from the last one seen and lies
            // inside the queue: position 3 in a 5-item queue scrolls, while -1 or 5 is only
            // recorded.
            if (lastPlaylistIndex != playbackState.getServicePosition()) {

                lastPlaylistIndex = playbackState.getServicePosition();
                if (lastPlaylistIndex >= 0 && lastPlaylistIndex < playbackState.playQueue.size()) {
                    playlistRecyclerView.smoothScrollToPosition(lastPlaylistIndex);
                }
            }

            expandableRecyclerViewLayout = findViewById(R.id.expandable_recyclerView_layout);

            btnCloseList = findViewById(R.id.btn_CloseList);
            btnCloseList.setOnClickListener(new PlaylistToggleClickListener(this));

            // Margins and skip-row visibility are set from the current orientation once all the
            // views they touch have been looked up.
            updateLayoutForOrientation(getResources().getConfiguration().orientation);

        }

    }





    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.more_option, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // the service's player outlives this screen, so its views let go of it
        playerView.setPlayer(null);
        playerControlView.setPlayer(null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // false is returned for every item, whether it was handled here or not.
        int id = item.getItemId();
        if (id == R.id.action_menu) {
            if (expandableRecyclerViewLayout != null) {
                // Toggling the playlist panel sets the full-screen flags again so the system bars
                // stay hidden while it opens or closes.
                expandableRecyclerViewLayout.toggle();

                getWindow().getDecorView().setSystemUiVisibility(DEFAULT_FLAG);


            }
        } else if (id == R.id.action_info) {
            // Nothing is shown without a current item. The dialog fills each field from the item,
            // derives the format name from the path through FormatUtil and leaves the date-added
            // field empty.
            MediaItem mediaItem = playbackState.currentItem;
            if (mediaItem != null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                View detailDialog = getLayoutInflater().inflate(R.layout.content_video_info, null);
                TextView txtTitle = detailDialog.findViewById(R.id.txtVideoTitle);
                txtTitle.setText(mediaItem.title);
                TextView txtPath = detailDialog.findViewById(R.id.txtLocation_value);
                txtPath.setText(mediaItem.path);
                TextView txtType = detailDialog.findViewById(R.id.txtFormat_value);
                txtType.setText(FormatUtil.getFormatName(mediaItem.path));
                TextView txtDuration = detailDialog.findViewById(R.id.txtDuration_value);
                txtDuration.setText(mediaItem.durationText);

                TextView dateAdded = detailDialog.findViewById(R.id.txtDateAdded_value);
                dateAdded.setText(null);

                TextView txtSize = detailDialog.findViewById(R.id.txtFileSize_value);
                txtSize.setText(mediaItem.sizeText);

                TextView txtResolution = detailDialog.findViewById(R.id.txResolution_value);
                txtResolution.setText(mediaItem.resolution);
                builder.setView(detailDialog);
                AlertDialog videoFileInfoDialog = builder.create();
                videoFileInfoDialog.show();
            }
        } else if (id == R.id.action_share) {
            MediaItem mediaItem = playbackState.currentItem;
            if (mediaItem != null) {

                // FormatUtil builds the share intent for the item, and the chooser asks for the
                // target app each time.
                Intent shareIntent = FormatUtil.createShareIntent(this, mediaItem);
                startActivity(Intent.createChooser(shareIntent, getString(R.string.action_share)));

            }
        }
        return false;
    }


    @Override
    public void onPause() {
        super.onPause();
        // The ticker stops while the screen is paused; the null check covers a container left
        // unset when onCreate had no service player.
        if (allControlContainer != null) allControlContainer.removeCallbacks(hideControlsRunnable);

    }

    @Override
    public void onResume() {
        super.onResume();
        if (allControlContainer != null) {
            allControlContainer.postDelayed(hideControlsRunnable, 500);
        }


    }

    @Override
    public void onStop() {
        super.onStop();
        // Pauses on stop only when background audio is off, the user did not leave through
        // stopPlaybackAndFinish, a player exists and it is set to play. The action toggles, so it
        // is sent only in that playing state to make sure it pauses.
        if (!AppSettings.getInstance(this).isBackgroundAudioEnabled()) {
            if (!closingByUser) {
                if (playbackState.getServicePlayer() != null) {
                    if (playbackState.getServicePlayer().getPlayWhenReady()) {
                        VideoService service = playbackState.service;
                        if (service != null) {
                            service.handleAction(TOGGLE_PAUSE_ACTION);
                        }
                    }
                }
            }
        }
        // The flag is reset here so a later stop pauses again.
        closingByUser = false;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation only finishes; unlike stopPlaybackAndFinish it leaves closingByUser false,
        // so onStop may pause playback.
        finish();
        return true;
    }

    public final void recordUserInteraction() {
        // Uses wall-clock time, so a change to the device clock also shifts this value.
        lastInteractionTime = System.currentTimeMillis();
    }

    @Override
    public void onStartPreview(PreviewView previewView, int previewPosition) {


    }

    @Override
    public void onStopPreview(PreviewView previewView, int previewPosition) {


    }

    @Override
    public void onPreview(PreviewView previewView, int previewPosition, boolean scrubbing) {

    }
}
