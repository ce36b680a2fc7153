// Stand-in for androidx.fragment.app.FragmentTransaction: hands on to a platform
// android.app.FragmentTransaction.
package androidx.fragment.app;

import android.app.Fragment;

public abstract class FragmentTransaction {
    final android.app.FragmentTransaction transaction;

    FragmentTransaction(android.app.FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** Adds f with tag into containerId, or into no container when it is 0; op is always add. */
    public void doAddOp(int containerId, Fragment f, String tag, int op) {
        if (containerId == 0) {
            transaction.add(f, tag);
        } else {
            transaction.add(containerId, f, tag);
        }
    }

    public int commit() {
        return transaction.commit();
    }
}
