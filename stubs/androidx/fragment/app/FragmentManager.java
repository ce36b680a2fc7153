// Stand-in for androidx.fragment.app.FragmentManager.
package androidx.fragment.app;

/**
 * Only beginTransaction, of the library's many members.
 */
public abstract class FragmentManager {
    public abstract FragmentTransaction beginTransaction();
}
