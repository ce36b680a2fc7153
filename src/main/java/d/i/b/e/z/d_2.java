package d.i.b.e.z;

import com.google.android.material.circularreveal.cardview.CircularRevealCardView;

/**
 * Deprecated. It adds no members, so it behaves exactly as its superclass.
 */
@Deprecated
public class d_2 extends CircularRevealCardView {
}
