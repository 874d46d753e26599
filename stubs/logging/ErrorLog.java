package logging;

import android.util.Log;

/** Stand-in for Lottie's Logger.error: logs under Lottie's tag. */
public final class ErrorLog {
    private ErrorLog() {
    }

    public static void error(String message, Throwable failure) {
        Log.e("LOTTIE", message, failure);
    }
}
