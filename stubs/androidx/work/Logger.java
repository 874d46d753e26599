package androidx.work;

import android.util.Log;

/** Stand-in for WorkManager's Logger: d() = Logger.get(), b(tag, message) = debug. */
public class Logger {
    private static final Logger INSTANCE = new Logger();

    public static Logger d() {
        return INSTANCE;
    }

    public void b(String tag, String message) {
        Log.d(tag, message);
    }
}
