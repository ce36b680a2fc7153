// Stand-in for androidx.appcompat.app.ActionBar: wraps the platform android.app.ActionBar.
package androidx.appcompat.app;

/**
 * Unlike AppCompat's abstract ActionBar, this one forwards to the platform bar.
 */
public class ActionBar {
    private final android.app.ActionBar bar;

    ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void setDisplayHomeAsUpEnabled(boolean enabled) {
        bar.setDisplayHomeAsUpEnabled(enabled);
    }

    public void setDisplayShowHomeEnabled(boolean enabled) {
        bar.setDisplayShowHomeEnabled(enabled);
    }
}
