// Stand-in for com.google.android.material.circularreveal.cardview.CircularRevealCardView
// (d.i.b.e.l.e.a): empty, only extended by a deprecated class in d.i.b.e.z.
package d.i.b.e.l.e;

public class a {
}
