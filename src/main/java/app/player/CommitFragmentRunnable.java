package app.player;

import com.sytavia.videoplayernew.videoplayer.FolderDetailActivity;
import com.sytavia.videoplayernew.videoplayer.R;

public final class CommitFragmentRunnable implements Runnable {
    public final FolderDetailActivity activity;

    public CommitFragmentRunnable(FolderDetailActivity activity) {
        this.activity = activity;
    }

    /* Puts the activity's fragment into the fragment container. */
    @Override
    public final void run() {
        FolderDetailActivity activity = this.activity;
        c.n.a.j fragmentManager = (c.n.a.j) activity.o();
        // A fresh transaction is built on every run, and activity.fragment is read when run()
        // executes, not when the runnable is created.
        c.n.a.a fragmentTransaction = new c.n.a.a(fragmentManager);
        fragmentTransaction.e(
                R.id.fragment_container,
                activity.fragment);
        fragmentTransaction.c();
    }
}
