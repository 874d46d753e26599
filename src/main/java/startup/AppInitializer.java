/*
 * Keeps a running count of app launches in the default shared preferences: initialize adds one and
 * openings reads it back, both treating an absent key as 0.
 */
package startup;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Start-up hook of MainActivity: counts the app's openings (default preferences, key
 * {@link #KEY_OPENINGS}), which listeners.AdManager uses to decide when a rating dialog may show.
 */
public final class AppInitializer {
    public static final String KEY_OPENINGS = "app_aberturas";

    private AppInitializer() {
    }

    /** Records one more opening of the app. */
    public static void initialize(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // From an absent key the first call stores 1; apply saves in the background, yet later
        // reads in this process already see the new count.
        prefs.edit().putInt(KEY_OPENINGS, prefs.getInt(KEY_OPENINGS, 0) + 1).apply();
    }

    /** How many times the app has been opened. */
    public static int openings(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(KEY_OPENINGS, 0);
    }
}
