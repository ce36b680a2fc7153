// Stand-in for androidx.appcompat.app.AppCompatActivity under its short name (c.b.c.h):
// adds the fragment manager o() and the up-navigation hook x().
package c.b.c;

public class h extends androidx.appcompat.app.AppCompatActivity {

    /** The fragment manager, handing on to the platform one. */
    public c.n.a.i o() {
        return new c.n.a.j(getFragmentManager());
    }

    @Override
    public boolean onSupportNavigateUp() {
        return x();
    }

    /** Up navigation; by default the parent-activity navigation of onSupportNavigateUp. */
    public boolean x() {
        return super.onSupportNavigateUp();
    }
}
