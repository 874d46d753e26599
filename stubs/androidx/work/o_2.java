package androidx.work;

import android.util.Log;

/** Stand-in for WorkManager's Logger (named o_2 in the code): d() = Logger.get(), b(tag, message) = debug. */
public class o_2 {
    private static final o_2 INSTANCE = new o_2();

    public static o_2 d() {
        return INSTANCE;
    }

    public void b(String tag, String message) {
        Log.d(tag, message);
    }
}
