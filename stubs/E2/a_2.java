package E2;

import android.util.Log;

/** Stand-in for TransportRuntime's Logging (named E2.a_2 in the code): q = the log tag, k = a debug message. */
public final class a_2 {
    private a_2() {
    }

    public static String q(String tag) {
        return "TRuntime." + tag;
    }

    public static void k(String tag, String format, Object arg) {
        String logTag = q(tag);
        if (Log.isLoggable(logTag, Log.DEBUG)) {
            Log.d(logTag, String.format(format, arg));
        }
    }
}
