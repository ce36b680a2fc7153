package d.i.b.e.z;

import android.animation.ValueAnimator;
import android.view.View;

import com.google.android.material.transformation.FabTransformationBehavior;

/**
 * Invalidates the view on every animation frame so that it redraws with the current values.
 */
public class a implements ValueAnimator.AnimatorUpdateListener {
    public final View a;

    public a(final FabTransformationBehavior behavior,
             View view) {
        this.a = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        a.invalidate();
    }
}
