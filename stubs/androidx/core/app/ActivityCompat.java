package androidx.core.app;

import android.app.Activity;

/**
 * Stand-in for AndroidX core's ActivityCompat: the permission request mapped onto
 * Activity.requestPermissions.
 */
public class ActivityCompat {

    protected ActivityCompat() {
    }

    /**
     * No check of the names: AndroidX throws IllegalArgumentException for a null or empty
     * permission.
     */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
