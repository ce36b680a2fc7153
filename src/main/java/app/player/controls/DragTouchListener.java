/*
 * Lets the user drag the overlay window. Touch-down records the window's layout position and the
 * finger's raw position. Each move then sets the window to that start plus the finger's travel.
 * Touch-down also stamps lastTouchTime and shows the controls, which the auto-hide task later
 * hides again.
 */
package app.player.controls;

import android.view.MotionEvent;
import android.view.View;

import com.sytavia.videoplayernew.videoplayer.videoService.VideoService;

public class DragTouchListener implements View.OnTouchListener {
    public int dragStartX;
    public int dragStartY;
    public final VideoService service;
    public float touchStartRawX;
    public float touchStartRawY;

    public DragTouchListener(VideoService service) {
        this.service = service;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Up, cancel and other actions are not consumed.
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.dragStartX = this.service.layoutParams.x;
                this.dragStartY = this.service.layoutParams.y;
                // Move reads these starting values, so each gesture needs a down event first.
                this.touchStartRawX = motionEvent.getRawX();
                this.touchStartRawY = motionEvent.getRawY();
                this.service.lastTouchTime = System.currentTimeMillis();
                if (this.service.closeButton != null) {
                    this.service.closeButton.setVisibility(View.VISIBLE);
                }
                if (this.service.controlsLayout != null) {
                    this.service.controlsLayout.setVisibility(View.VISIBLE);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // Raw screen coordinates keep the offset independent of the moving view. For
                // example, start x 100 with the finger going from 300 to 340 gives x 140.
                this.service.layoutParams.x = this.dragStartX + (int) (motionEvent.getRawX() - this.touchStartRawX);
                this.service.layoutParams.y = this.dragStartY + (int) (motionEvent.getRawY() - this.touchStartRawY);
                if (this.service.overlayView != null) {
                    this.service.windowManager.updateViewLayout(this.service.overlayView, this.service.layoutParams);
                }
                view.performClick();
                return true;
            default:
                return false;
        }
    }
}
