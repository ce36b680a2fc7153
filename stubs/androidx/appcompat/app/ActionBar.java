// Stand-in for androidx.appcompat.app.ActionBar: wraps the platform android.app.ActionBar.
package androidx.appcompat.app;

public class ActionBar {
    private final android.app.ActionBar bar;

    ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    /** setDisplayHomeAsUpEnabled. */
    public void m(boolean enabled) {
        bar.setDisplayHomeAsUpEnabled(enabled);
    }

    /** setDisplayShowHomeEnabled. */
    public void n(boolean enabled) {
        bar.setDisplayShowHomeEnabled(enabled);
    }
}
