package app.player;

import com.sytavia.videoplayernew.videoplayer.FolderDetailActivity;
import com.sytavia.videoplayernew.videoplayer.R;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManagerImpl;

public final class CommitFragmentRunnable implements Runnable {
    public final FolderDetailActivity activity;

    public CommitFragmentRunnable(FolderDetailActivity activity) {
        this.activity = activity;
    }

    /* Puts the activity's fragment into the fragment container. */
    @Override
    public final void run() {
        FolderDetailActivity activity = this.activity;
        FragmentManagerImpl fragmentManager = (FragmentManagerImpl) activity.getSupportFragmentManager();
        // A fresh transaction is built on every run, and activity.fragment is read when run()
        // executes, not when the runnable is created.
        BackStackRecord fragmentTransaction = new BackStackRecord(fragmentManager);
        fragmentTransaction.replace(
                R.id.fragment_container,
                activity.fragment);
        fragmentTransaction.commit();
    }
}
