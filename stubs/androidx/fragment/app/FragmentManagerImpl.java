// Stand-in for androidx.fragment.app.FragmentManagerImpl: hands on to the platform
// android.app.FragmentManager.
package androidx.fragment.app;

public class FragmentManagerImpl extends FragmentManager {
    /**
     * The library manages fragments itself; this forwards to the platform manager.
     */
    final android.app.FragmentManager platformManager;

    public FragmentManagerImpl(android.app.FragmentManager platformManager) {
        this.platformManager = platformManager;
    }

    @Override
    public FragmentTransaction beginTransaction() {
        return new BackStackRecord(this);
    }
}
