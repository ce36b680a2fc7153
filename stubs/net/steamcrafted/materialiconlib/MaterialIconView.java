// Stand-in for MaterialIconView: shows a plain solid shape with its content description written
// over it; setIcon makes the shape white and sets the description to the icon's name.
package net.steamcrafted.materialiconlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MaterialIconView extends ImageView {
    private Integer color;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MaterialIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_XY);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setIcon(MaterialDrawableBuilder.IconValue icon) {
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(8 * getResources().getDisplayMetrics().density);
        shape.setColor(0xFFFFFFFF);
        setImageDrawable(shape);
        // Any earlier content description is replaced, while the library's setIcon leaves it alone
        // and draws the icon's glyph.
        setContentDescription(icon.name());
    }

    public void setColor(int color) {
        this.color = color;
        setColorFilter(color);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getContentDescription() == null) return;
        String text = getContentDescription().toString().replace('_', ' ');
        if (text.equals(text.toUpperCase(Locale.ROOT)))
            text = text.charAt(0) + text.substring(1).toLowerCase(Locale.ROOT);
        paint.setColor(Color.luminance(fill()) > 0.4f ? Color.BLACK : Color.WHITE);
        float dp = getResources().getDisplayMetrics().density;
        List<String> lines;
        float size = 13 * dp;
        // The library's view draws no text. This loop tries 13 dp, then 12.5 dp and so on, down to
        // 6.5 dp at least. If a word is still too wide at the last try, nothing is drawn. Lines
        // that are still too tall are drawn anyway.
        do {
            paint.setTextSize(size);
            lines = wrap(text, paint, getWidth() - 4 * dp);
            size -= dp / 2;
        } while ((lines == null || lines.size() * paint.getFontSpacing() > getHeight()) && size > 6 * dp);
        if (lines == null) return;
        float y = (getHeight() - lines.size() * paint.getFontSpacing()) / 2 - paint.ascent();
        for (String line : lines) {
            canvas.drawText(line, getWidth() / 2f, y, paint);
            y += paint.getFontSpacing();
        }
    }

    /** The shape's colour: the one given to setColor, else the drawable's own. */
    private int fill() {
        if (color != null) return color;
        if (getDrawable() instanceof GradientDrawable && ((GradientDrawable) getDrawable()).getColor() != null)
            return ((GradientDrawable) getDrawable()).getColor().getDefaultColor();
        return Color.GRAY;
    }

    /** Words on as few lines as fit the width, or null when one word alone is wider. */
    private static List<String> wrap(String text, Paint paint, float width) {
        List<String> lines = new ArrayList<>();
        for (String word : text.split(" ")) {
            if (paint.measureText(word) > width) return null;
            int last = lines.size() - 1;
            if (last >= 0 && paint.measureText(lines.get(last) + " " + word) <= width)
                lines.set(last, lines.get(last) + " " + word);
            else
                lines.add(word);
        }
        return lines;
    }
}
