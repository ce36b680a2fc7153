// Stand-in for MaterialIconView: shows a plain round shape; the icon name is the content description.
package net.steamcrafted.materialiconlib;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class MaterialIconView extends ImageView {
    public MaterialIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIcon(MaterialDrawableBuilder.IconValue icon) {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        shape.setColor(0xFFFFFFFF);
        setImageDrawable(shape);
        setContentDescription(icon.name());
    }

    public void setColor(int color) {
        setColorFilter(color);
    }
}
