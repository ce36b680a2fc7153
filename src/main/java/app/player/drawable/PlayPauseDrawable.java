/*
 * Draws a white play or pause icon chosen by the public `showingPause` flag. `PlaybackTicker` and
 * `TogglePauseClickListener` set that flag through `showPlay` and `showPause`, and also read it to
 * skip redundant changes.
 */
package app.player.drawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A plain play triangle or two pause bars, filling the middle half of the bounds.
 */
public class PlayPauseDrawable extends Drawable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public boolean showingPause;

    public PlayPauseDrawable() {
        paint.setColor(Color.WHITE);
    }

    public void showPlay(boolean animate) {
        showingPause = false;
        // `invalidateSelf` asks the host to redraw, so the new shape appears on the next frame.
        invalidateSelf();
    }

    public void showPause(boolean animate) {
        showingPause = true;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        // A quarter of the bounds is the unit. For bounds 0,0,100,100, `w` and `h` are 25 and the
        // icon spans 25 to 75 on both axes.
        float w = b.width() / 4f, h = b.height() / 4f, left = b.left + w, top = b.top + h;
        if (showingPause) {
            // Two bars, each 0.7 units wide, with a 0.6 unit gap between them. At 100×100 they
            // cover x 25 to 42.5 and 57.5 to 75.
            canvas.drawRect(left, top, left + w * 0.7f, top + 2 * h, paint);
            canvas.drawRect(left + w * 1.3f, top, left + 2 * w, top + 2 * h, paint);
        } else {
            Path triangle = new Path();
            triangle.moveTo(left, top);
            // The tip sits at mid-height on the right edge. At 100×100 the points are (25,25),
            // (75,50) and (25,75).
            triangle.lineTo(left + 2 * w, top + h);
            triangle.lineTo(left, top + 2 * h);
            triangle.close();
            canvas.drawPath(triangle, paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reports `TRANSLUCENT` because the icon leaves most of its bounds empty and its edges are
        // anti-aliased.
        return PixelFormat.TRANSLUCENT;
    }
}
