// Stand-in for androidx.fragment.app.BackStackRecord (c.n.a.a): a transaction of a c.n.a.j.
package c.n.a;

import android.app.Fragment;

public class a extends o {
    public a(j manager) {
        super(manager.m.beginTransaction());
    }

    /** replace. */
    public void e(int containerId, Fragment f) {
        t.replace(containerId, f);
    }
}
