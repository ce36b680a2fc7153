package d.i.b.e.z;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;

/**
 * Deprecated. It adds no members, so it behaves exactly as its superclass.
 */
@Deprecated
public class e_2 extends CircularRevealFrameLayout {
}
