/*
 * Wraps the app's default SharedPreferences as one key-value store of boolean flags and strings
 * shared by all screens.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class Preferences {
    public final SharedPreferences prefs;

    public Preferences(Context context) {
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public final boolean readFlag(String key) {
        // A missing key reads as false, so an unset flag behaves like a cleared one.
        return this.prefs.getBoolean(key, false);
    }

    public final String readString(String key) {
        // A missing key reads as an empty string, never null.
        return this.prefs.getString(key, "");
    }

    public final void writeFlag(String key, boolean value) {
        // apply writes to disk later, but readFlag sees the new value at once through the same
        // preferences.
        this.prefs.edit().putBoolean(key, value).apply();
    }

    public final void writeString(String key, String value) {
        this.prefs.edit().putString(key, value).apply();
    }
}
