// Stand-in for androidx.appcompat.app.AppCompatActivity: a platform Activity whose support
// action bar is the platform one and whose up (home) item reaches onSupportNavigateUp().
package androidx.appcompat.app;

import android.app.Activity;
import android.view.MenuItem;
import android.view.Window;

public class AppCompatActivity extends Activity {

    /** The fragment manager, handing on to the platform one. */
    public androidx.fragment.app.FragmentManager getSupportFragmentManager() {
        // Wraps the platform manager anew on each call; AppCompat returns the activity's one
        // support FragmentManager.
        return new androidx.fragment.app.FragmentManagerImpl(getFragmentManager());
    }

    public void setSupportActionBar(androidx.appcompat.widget.Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** The platform action bar, wrapped; null when the activity has none. */
    public ActionBar getSupportActionBar() {
        android.app.ActionBar bar = getActionBar();
        return bar == null ? null : new ActionBar(bar);
    }

    /** Goes to the parent activity when one is declared; otherwise returns false. */
    public boolean onSupportNavigateUp() {
        return super.onNavigateUp();
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        if (featureId != Window.FEATURE_OPTIONS_PANEL || item.getItemId() != android.R.id.home) {
            return super.onMenuItemSelected(featureId, item);
        }
        return onOptionsItemSelected(item) || onSupportNavigateUp();
    }
}
