package d.i.b.e.z;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.circularreveal.CircularRevealWidget;
import com.google.android.material.transformation.FabTransformationBehavior;

public class c_2 extends AnimatorListenerAdapter {
    public final CircularRevealWidget a;

    public c_2(final FabTransformationBehavior behavior,
               CircularRevealWidget revealView) {
        this.a = revealView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Once the animation ends, the radius of the reveal info is set to Float.MAX_VALUE and
        // written back.
        CircularRevealWidget.RevealInfo revealInfo = a.getRevealInfo();
        revealInfo.radius = Float.MAX_VALUE;
        a.setRevealInfo(revealInfo);
    }
}
