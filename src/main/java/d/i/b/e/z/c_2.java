package d.i.b.e.z;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.transformation.FabTransformationBehavior;

public class c_2 extends AnimatorListenerAdapter {
    public final d.i.b.e.l.d_2 a;

    public c_2(final FabTransformationBehavior behavior,
               d.i.b.e.l.d_2 revealView) {
        this.a = revealView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Once the animation ends, field c of the reveal info is set to Float.MAX_VALUE and
        // written back.
        d.i.b.e.l.d_2.e_2 revealInfo = a.getRevealInfo();
        revealInfo.c = Float.MAX_VALUE;
        a.setRevealInfo(revealInfo);
    }
}
