// Stand-in for androidx.fragment.app.FragmentManagerImpl (c.n.a.j): hands on to the platform
// android.app.FragmentManager.
package c.n.a;

public class j extends i {
    final android.app.FragmentManager m;

    public j(android.app.FragmentManager m) {
        this.m = m;
    }

    @Override
    public o a() {
        return new a(this);
    }
}
