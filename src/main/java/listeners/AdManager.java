/*
 * canShowDialog compares the opening count AppInitializer.openings reports for the activity
 * against MIN_OPENINGS. With 2, a count of 1 gives false and any count of 2 or more gives true.
 */
package listeners;

import android.app.Activity;

import startup.AppInitializer;

/**
 * Decides whether a rating or donation dialog may be shown now: only to a user who has already
 * opened the app {@link #MIN_OPENINGS} times (counted by startup.AppInitializer), so a first-time
 * user is not asked.
 */
public final class AdManager {
    public static final int MIN_OPENINGS = 2;

    public final Activity activity;

    public AdManager(Activity activity) {
        this.activity = activity;
    }

    /** Whether the dialog may be shown now. */
    public boolean canShowDialog() {
        return AppInitializer.openings(this.activity) >= MIN_OPENINGS;
    }
}
