/*
 * FrameLayout whose constructor ignores the service argument. Its touch interception simply defers
 * to FrameLayout's default behavior.
 */
package app.player.controls;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.sytavia.videoplayernew.videoplayer.videoService.VideoService;

public class InterceptFrameLayout extends FrameLayout {

    public InterceptFrameLayout(VideoService service, Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        return super.onInterceptTouchEvent(motionEvent);
    }
}
