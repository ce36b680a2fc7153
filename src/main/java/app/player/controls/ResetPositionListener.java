/*
 * Click handler that passes the current layout coordinates, or 0,0 when there are no layout
 * params, to setPosition. It then reapplies the layout params to the overlay view.
 */
package app.player.controls;

import android.view.View;

import com.sytavia.videoplayernew.videoplayer.videoService.VideoService;

public final class ResetPositionListener implements View.OnClickListener {
    public final VideoService service;

    public ResetPositionListener(VideoService s) {
        this.service = s;
    }

    @Override
    public final void onClick(View view) {
        if (this.service.layoutParams != null) {
            this.service.setPosition(this.service.layoutParams.x, this.service.layoutParams.y);
        } else {
            this.service.setPosition(0, 0);
        }
        this.service.windowManager.updateViewLayout(this.service.overlayView, this.service.layoutParams);
    }
}
