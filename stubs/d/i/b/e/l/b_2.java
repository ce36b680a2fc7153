// Stand-in for com.google.android.material.circularreveal.CircularRevealFrameLayout
// (d.i.b.e.l.b_2): empty, only extended by a deprecated class in d.i.b.e.z.
package d.i.b.e.l;

public class b_2 {
}
