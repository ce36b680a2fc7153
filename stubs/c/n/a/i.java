// Stand-in for androidx.fragment.app.FragmentManager (c.n.a.i).
package c.n.a;

public abstract class i {
    /** beginTransaction. */
    public abstract o a();
}
