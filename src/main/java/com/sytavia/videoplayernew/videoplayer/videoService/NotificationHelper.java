/*
 * Builds the service's playback notification and posts it under the service's notificationId,
 * replacing the previous one. The play and pause variants differ only in the label of the toggle
 * action, which always sends togglepause. The built Notification is kept in notification, where
 * VideoService reads it for startForeground.
 */
package com.sytavia.videoplayernew.videoplayer.videoService;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import com.sytavia.videoplayernew.videoplayer.R;

import app.player.PlaybackState;

/**
 * Shows the service's notification with a play or a pause action, next, previous and close;
 * each action starts the service with its command.
 */
public class NotificationHelper {
    public final VideoService service;
    public Notification notification;

    public NotificationHelper(VideoService service) {
        this.service = service;
    }

    public void showPlayAction(boolean refresh) {
        show("Play", refresh);
    }

    public void showPauseAction(boolean refresh) {
        show("Pause", refresh);
    }

    // refresh also brings the foreground state in step
    private void show(String toggleLabel, boolean refresh) {
        // From Android O on, a notification needs a channel; VideoService.onCreate creates the
        // channel with this id.
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(service, VideoService.CHANNEL_ID)
                : new Notification.Builder(service);
        PlaybackState state = PlaybackState.INSTANCE;
        // The title is empty when no item is current. Actions appear in the order previous,
        // toggle, next, close.
        notification = builder.setSmallIcon(R.drawable.placeholder_button)
                .setContentTitle(state.currentItem == null ? "" : state.currentItem.title)
                .addAction(action("Previous", "previous"))
                .addAction(action(toggleLabel, "togglepause"))
                .addAction(action("Next", "next"))
                .addAction(action("Close", "close"))
                .build();
        service.notificationManager.notify(service.notificationId, notification);
        if (refresh)
            service.refresh();
    }

    private Notification.Action action(String label, String command) {
        Intent intent = new Intent(service, VideoService.class).setAction(VideoService.ACTION_PREFIX + command);
        // The request code is derived from the command. FLAG_UPDATE_CURRENT updates a matching
        // pending intent that already exists, and FLAG_IMMUTABLE keeps the sender from modifying
        // the intent.
        PendingIntent pending = PendingIntent.getService(service, command.hashCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        return new Notification.Action.Builder(0, label, pending).build();
    }
}
