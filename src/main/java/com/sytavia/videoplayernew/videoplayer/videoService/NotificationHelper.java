package com.sytavia.videoplayernew.videoplayer.videoService;

/**
 * Shows the service's notification with a play or a pause action.
 */
public class NotificationHelper {
    public final VideoService service;

    public NotificationHelper(VideoService service) {
        this.service = service;
    }

    public void showPlayAction(boolean refresh) {
    }

    public void showPauseAction(boolean refresh) {
    }
}
