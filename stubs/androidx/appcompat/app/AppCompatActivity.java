package androidx.appcompat.app;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

/**
 * Stand-in for AppCompat's AppCompatActivity: a plain android.app.Activity with the support
 * action bar calls mapped onto the framework action bar.
 */
public class AppCompatActivity extends Activity {

    /** Makes the toolbar this window's action bar; the theme must have no window action bar. */
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** The window's action bar, wrapped; its calls do nothing when the window has none. */
    public ActionBar getSupportActionBar() {
        // This never returns null. AppCompat returns null when the window has no action bar; here
        // the wrapper is returned anyway, and its calls do nothing.
        return new ActionBar(getActionBar());
    }

    /** Called for the home/up item of the action bar; by default it acts as the back button. */
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /** The framework routes the home/up item here once onOptionsItemSelected has passed on it. */
    @Override
    public boolean onNavigateUp() {
        return onSupportNavigateUp();
    }
}
