package v4;

import android.util.Log;

/** Stand-in for CameraX's Logger (named v4.a_2 in the code): j = a debug message. */
public final class a_2 {
    private a_2() {
    }

    public static void j(String tag, String message) {
        Log.d(tag, message);
    }
}
