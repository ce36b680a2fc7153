// Stand-in for androidx.fragment.app.DialogFragment: the platform DialogFragment.
package androidx.fragment.app;

public class DialogFragment extends android.app.DialogFragment {
    public boolean mDismissed;
    public boolean mShownByMe;
}
