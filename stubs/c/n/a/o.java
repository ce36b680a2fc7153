// Stand-in for androidx.fragment.app.FragmentTransaction (c.n.a.o): hands on to a platform
// android.app.FragmentTransaction.
package c.n.a;

import android.app.Fragment;
import android.app.FragmentTransaction;

public abstract class o {
    final FragmentTransaction t;

    o(FragmentTransaction t) {
        this.t = t;
    }

    /** Adds f with tag into containerId, or into no container when it is 0; op is always add. */
    public void d(int containerId, Fragment f, String tag, int op) {
        if (containerId == 0) {
            t.add(f, tag);
        } else {
            t.add(containerId, f, tag);
        }
    }

    /** commit. */
    public int c() {
        return t.commit();
    }
}
