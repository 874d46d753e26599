package logging;

import android.util.Log;

/** Stand-in for the library logger's error call: logs the failure at error level. */
public final class LogUtils {
    private LogUtils() {
    }

    public static void logException(String tag, String message, Throwable failure) {
        Log.e(tag, message, failure);
    }
}
