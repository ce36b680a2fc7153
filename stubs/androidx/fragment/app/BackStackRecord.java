// Stand-in for androidx.fragment.app.BackStackRecord: a transaction of a FragmentManagerImpl.
package androidx.fragment.app;

import android.app.Fragment;

public class BackStackRecord extends FragmentTransaction {
    public BackStackRecord(FragmentManagerImpl manager) {
        super(manager.platformManager.beginTransaction());
    }

    /**
     * Returns void; the library's replace returns the transaction for chaining.
     */
    public void replace(int containerId, Fragment f) {
        transaction.replace(containerId, f);
    }
}
