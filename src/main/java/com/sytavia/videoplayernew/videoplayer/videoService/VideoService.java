package com.sytavia.videoplayernew.videoplayer.videoService;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.core.app.NotificationManagerCompat;

import com.google.android.exoplayer2.ui.PlayerView;

import java.util.ArrayList;

import app.player.PlaybackState;
import app.player.PlayerHolder;
import app.player.controls.InterceptFrameLayout;
import videoplayer.callback.MediaItem;

/**
 * Plays the queue of PlaybackState.INSTANCE in the player of playerHolder, full screen or in a
 * popup window, and takes the commands of the notification, the media session and the headset.
 */
public class VideoService extends Service {

    public static final String ACTION_PREFIX = "com.sdcdoe.videoplayer.";

    public class VideoServiceBinder extends Binder {
        public VideoService getService() {
            return VideoService.this;
        }
    }

    public final IBinder binder = new VideoServiceBinder();

    public final PlayerHolder playerHolder = new PlayerHolder();

    public final int notificationId = 1;
    public NotificationManagerCompat notificationManager;
    public NotificationHelper notificationHelper;
    public MediaSessionCompat playbackManager;

    // popup window
    public WindowManager windowManager;
    public WindowManager.LayoutParams layoutParams;
    public InterceptFrameLayout overlayView;
    public PlayerView floatingView;
    public View closeButton;
    public LinearLayout controlsLayout;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public long lastTouchTime;
    public boolean playingState;

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && "com.sdcdoe.videoplayer.video_service_blutooth".equals(intent.getAction()))
            handleAction(intent.getStringExtra("command"));
        return START_NOT_STICKY;
    }

    /**
     * Loads the queue into the player at the current item, at the last position, and starts it;
     * in the popup window when popup is true.
     */
    public void playVideo(boolean popup) {
        PlaybackState state = PlaybackState.INSTANCE;
        int index = getPosition();
        if (index < 0)
            return;
        ArrayList<String> paths = new ArrayList<>();
        for (MediaItem item : state.playQueue)
            paths.add(item.path);
        d.i.b.c.c0 player = playerHolder.player;
        player.setQueue(paths);
        player.seekTo(index, state.lastPosition);
        player.b.c(true);
    }

    // the index of the current item in the queue, -1 when it is not in it
    public int getPosition() {
        PlaybackState state = PlaybackState.INSTANCE;
        return state.playQueue == null ? -1 : state.playQueue.indexOf(state.currentItem);
    }

    public void play() {
        playerHolder.player.b.c(true);
    }

    public void pause() {
        playerHolder.player.b.c(false);
    }

    public void stop() {
        pause();
        playerHolder.player.b.g0(0);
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
        state.currentItem = state.playQueue.get(((getPosition() + step) % size + size) % size);
        state.lastPosition = 0;
        playVideo(false);
    }

    public void onPlayerOpened() {
    }

    public void switchToPopup(boolean popup) {
        PlaybackState.INSTANCE.lastPosition = playerHolder.player.w();
        playVideo(popup);
    }

    public void handleAction(String action) {
        if (action == null)
            return;
        switch (action) {
            case ACTION_PREFIX + "togglepause":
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

    public void sendAction(String action) {
        handleAction(action);
    }

    public Notification getNotification() {
        return null;
    }

    public void refresh() {
    }

    public void setPosition(int x, int y) {
    }

    public void stopService() {
        stop();
    }
}
