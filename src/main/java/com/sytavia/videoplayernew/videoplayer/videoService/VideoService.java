/*
 * Keeps one player in PlayerHolder and drives it from PlaybackState.INSTANCE. playVideo loads
 * every queue path, seeks to the current item and last position, opens or closes the popup, then
 * plays. Commands from the notification, the headset extra and sendAction all funnel into
 * handleAction. Each play or pause reposts the notification, and refresh then chooses the
 * foreground state. A non-null overlayView marks the popup as open, a non-null floatingView keeps
 * skips in the popup, and stopService undoes all of it.
 */
package com.sytavia.videoplayernew.videoplayer.videoService;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.app.NotificationManagerCompat;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

import java.util.ArrayList;

import app.player.PlaybackState;
import app.player.PlayerHolder;
import app.player.controls.AutoHideTask;
import app.player.controls.CloseListener;
import app.player.controls.CloseToActivityListener;
import app.player.controls.DragTouchListener;
import app.player.controls.InterceptFrameLayout;
import app.player.controls.MediaSessionCallback;
import app.player.controls.PauseToggleListener;
import app.player.controls.ResetPositionListener;
import videoplayer.callback.MediaItem;
import videoplayer.media.AppSettings;

/**
 * Plays the queue of PlaybackState.INSTANCE in the player of playerHolder, full screen or in a
 * popup window, and takes the commands of the notification, the media session and the headset.
 */
public class VideoService extends Service {

    /**
     * Every command is this prefix plus a word, and handleAction matches the full strings, so
     * senders must use the same prefix.
     */
    public static final String ACTION_PREFIX = "com.sdcdoe.videoplayer.";
    public static final String CHANNEL_ID = "playback";

    public class VideoServiceBinder extends Binder {
        public VideoService getService() {
            return VideoService.this;
        }
    }

    /**
     * Bound clients receive this binder and call the running service through getService.
     */
    public final IBinder binder = new VideoServiceBinder();

    /**
     * The single player of the service; the popup's PlayerView attaches to it and detaches again
     * in closePopup.
     */
    public final PlayerHolder playerHolder = new PlayerHolder();

    /**
     * The same id is used for notify, startForeground and cancel, so each call acts on one
     * notification.
     */
    public final int notificationId = 1;
    public NotificationManagerCompat notificationManager;
    public NotificationHelper notificationHelper;
    public MediaSessionCompat mediaSession;

    // popup window
    public WindowManager windowManager;
    public WindowManager.LayoutParams layoutParams;
    public InterceptFrameLayout overlayView;
    public PlayerView floatingView;
    public View closeButton;
    public LinearLayout controlsLayout;
    /**
     * Runs autoHideTask on the main thread while the popup is open; closePopup removes it again.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final AutoHideTask autoHideTask = new AutoHideTask(this);
    public long lastTouchTime;
    public boolean playingState;

    @Override
    public void onCreate() {
        super.onCreate();
        notificationManager = new NotificationManagerCompat(this);
        // The channel is created with low importance before any notification uses CHANNEL_ID.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            notificationManager.manager.createNotificationChannel(new NotificationChannel(
                    CHANNEL_ID, "Playback", android.app.NotificationManager.IMPORTANCE_LOW));
        notificationHelper = new NotificationHelper(this);
        startSession();
        // PlaybackState.repeat is the starting default
        playerHolder.player.setRepeatMode(PlaybackState.INSTANCE.repeat ? Player.REPEAT_MODE_ALL : Player.REPEAT_MODE_OFF);
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    private void startSession() {
        mediaSession = new MediaSessionCompat(this, "VideoService");
        mediaSession.setCallback(new MediaSessionCallback(this));
        mediaSession.setActive(true);
    }

    /**
     * The notification actions send their action, the headset sends its command as an extra. Each
     * start may come from startForegroundService, so it is answered with startForeground before
     * refresh applies the foreground rule.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // On the first start no notification exists, so a play-action one is built without
        // refresh, because refresh would run before startForeground. A null intent skips command
        // handling, but refresh still runs.
        if (getNotification() == null)
            notificationHelper.showPlayAction(false);
        startForeground(notificationId, getNotification());
        if (intent != null)
            handleAction((ACTION_PREFIX + "video_service_blutooth").equals(intent.getAction())
                    ? intent.getStringExtra("command") : intent.getAction());
        refresh();
        // START_NOT_STICKY means the system does not recreate the service after killing it unless
        // start intents are pending.
        return START_NOT_STICKY;
    }

    /**
     * Loads the queue into the player at the current item, at the last position, and starts it;
     * in the popup window when popup is true.
     */
    public void playVideo(boolean popup) {
        PlaybackState state = PlaybackState.INSTANCE;
        // Nothing happens when the queue is null or the current item is not in it.
        int index = getPosition();
        if (index < 0)
            return;
        ArrayList<String> paths = new ArrayList<>();
        for (MediaItem item : state.playQueue)
            paths.add(item.path);
        SimpleExoPlayer player = playerHolder.player;
        player.setQueue(paths);
        // Seeks to the item's index in the queue at lastPosition in milliseconds, so the player
        // starts where it was left.
        player.seekTo(index, state.lastPosition);
        if (popup) showPopup(); else closePopup();
        play();
    }

    // the index of the current item in the queue, -1 when it is not in it
    public int getPosition() {
        PlaybackState state = PlaybackState.INSTANCE;
        // indexOf uses equals and returns the first match, so a duplicated item always resolves to
        // its first position.
        return state.playQueue == null ? -1 : state.playQueue.indexOf(state.currentItem);
    }

    public void play() {
        // stopService released the session; later playback takes the session's commands again
        if (!mediaSession.isActive())
            startSession();
        playerHolder.player.setPlayWhenReady(true);
        // While playing, the toggle action reads Pause; refresh then decides the foreground state.
        notificationHelper.showPauseAction(true);
    }

    public void pause() {
        playerHolder.player.setPlayWhenReady(false);
        notificationHelper.showPlayAction(true);
    }

    public void stop() {
        pause();
        // Stopping is a pause plus a seek to the start of the current item, so the queue and
        // notification stay.
        playerHolder.player.seekTo(0);
    }

    public void skipToNext() {
        skipBy(1);
    }

    public void skipToPrevious() {
        skipBy(-1);
    }

    private void skipBy(int step) {
        PlaybackState state = PlaybackState.INSTANCE;
        int size = state.playQueue.size();
        if (size == 0)
            return;
        // The index wraps both ways. With size 5, position 0 and step -1 the result is ((-1 % 5) +
        // 5) % 5 = 4. Position 4 with step +1 gives 0. When the current item is not in the queue
        // (-1), next gives 0.
        state.currentItem = state.playQueue.get(((getPosition() + step) % size + size) % size);
        state.lastPosition = 0;
        // The new item restarts at 0 and stays in the popup if the popup is open.
        playVideo(floatingView != null);
    }

    // the player screen takes over from the popup
    public void onPlayerOpened() {
        closePopup();
    }

    /**
     * Continues from what the popup's Full screen button (CloseToActivityListener) stored before it
     * stopped the service: the same video at the stored position, playing when it was playing.
     */
    public void resumeStoredState() {
        PlayerHolder.State stored = playerHolder.state;
        // A zero position with no playing counts as nothing stored. The stored state is zeroed
        // afterwards so it is used only once; playVideo always starts playback, so a pause follows
        // when it was not playing.
        if (stored.position == 0 && !stored.playWhenReady)
            return;
        PlaybackState.INSTANCE.lastPosition = stored.position;
        playVideo(false);
        if (!stored.playWhenReady)
            pause();
        stored.position = 0;
        stored.playWhenReady = false;
    }

    public void switchToPopup(boolean popup) {
        // The player's current position is saved first so the switch continues at the same point.
        PlaybackState.INSTANCE.lastPosition = playerHolder.player.getCurrentPosition();
        playVideo(popup);
    }

    public void handleAction(String action) {
        if (action == null)
            return;
        switch (action) {
            case ACTION_PREFIX + "togglepause":
                // The decision uses the player's current playing state, not the notification's
                // label.
                if (playerHolder.isPlaying()) pause(); else play();
                break;
            case ACTION_PREFIX + "next":
                skipToNext();
                break;
            case ACTION_PREFIX + "previous":
                skipToPrevious();
                break;
            case ACTION_PREFIX + "stop":
                stop();
                break;
            case ACTION_PREFIX + "close":
                stopService();
                break;
        }
    }

    /**
     * A public entry point that does exactly what handleAction does.
     */
    public void sendAction(String action) {
        handleAction(action);
    }

    public Notification getNotification() {
        return notificationHelper.notification;
    }

    // in the foreground while it plays with background audio on; idle: no video was loaded
    public void refresh() {
        // stopForeground removes the notification only when the player is idle, so a paused video
        // keeps its notification.
        if (playerHolder.isPlaying() && AppSettings.getInstance(this).isBackgroundAudioEnabled())
            startForeground(notificationId, getNotification());
        else
            stopForeground(playerHolder.player.getPlaybackState() == Player.STATE_IDLE);
    }

    private void showPopup() {
        // Returns early when the popup is already open or overlay permission is missing on M and
        // later. Playback then continues without a popup and floatingView stays null.
        if (overlayView != null
                || Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this))
            return;
        // A 640 by 360 pixel window anchored top-left, so setPosition's x and y count from that
        // corner. FLAG_NOT_FOCUSABLE lets key input go to whatever is behind it.
        layoutParams = new WindowManager.LayoutParams(640, 360,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        layoutParams.gravity = Gravity.TOP | Gravity.START;
        overlayView = new InterceptFrameLayout(this, this);
        floatingView = new PlayerView(this);
        floatingView.setPlayer(playerHolder.player);
        overlayView.addView(floatingView);
        closeButton = button("Close", new CloseListener(this));
        overlayView.addView(closeButton, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END));
        controlsLayout = new LinearLayout(this);
        controlsLayout.addView(button("Play/Pause", new PauseToggleListener(this)));
        controlsLayout.addView(button("Full screen", new CloseToActivityListener(this)));
        controlsLayout.addView(button("Reset", new ResetPositionListener(this)));
        overlayView.addView(controlsLayout, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        overlayView.setOnTouchListener(new DragTouchListener(this));
        windowManager.addView(overlayView, layoutParams);
        // The touch clock starts when the popup opens, and autoHideTask is posted to the main
        // handler.
        lastTouchTime = System.currentTimeMillis();
        handler.post(autoHideTask);
    }

    private Button button(String label, View.OnClickListener listener) {
        Button button = new Button(this);
        button.setText(label);
        button.setOnClickListener(listener);
        return button;
    }

    private void closePopup() {
        if (overlayView == null)
            return;
        // Removing the task first stops it from touching views that are about to be dropped.
        handler.removeCallbacks(autoHideTask);
        windowManager.removeView(overlayView);
        // the player outlives the popup, so its view lets go of it, as the player screen's do
        floatingView.setPlayer(null);
        overlayView = null;
        floatingView = null;
        closeButton = null;
        controlsLayout = null;
    }

    /**
     * Stores x and y in layoutParams only; nothing here passes them to windowManager.
     */
    public void setPosition(int x, int y) {
        layoutParams.x = x;
        layoutParams.y = y;
    }

    // stops playback, closes the popup and the notification and ends the service
    public void stopService() {
        // Order matters: stop pauses and reposts the notification, then the popup closes and the
        // notification is removed and cancelled. The released session is recreated by play if
        // playback starts again.
        stop();
        closePopup();
        stopForeground(true);
        notificationManager.cancel(notificationId);
        mediaSession.setActive(false);
        mediaSession.release();
        stopSelf();
    }
}
