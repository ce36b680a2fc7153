// Stand-in for androidx.fragment.app.DialogFragment (c.n.a.b_2): the platform DialogFragment.
package c.n.a;

public class b_2 extends android.app.DialogFragment {
    /** Dismissed flag. */
    public boolean d0;
    /** Shown-by-me flag. */
    public boolean e0;
}
