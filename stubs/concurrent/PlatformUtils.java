package concurrent;

import android.os.Handler;
import android.os.Looper;

import java.util.Objects;

/** Stand-in for AndroidX core's HandlerCompat and Preconditions helpers. */
public final class PlatformUtils {
    private PlatformUtils() {
    }

    public static Handler newHandler(Looper looper) {
        return new Handler(looper);
    }

    /** Throws NullPointerException with the message when value is null. */
    public static Object checkNotNull(Object value, String message) {
        return Objects.requireNonNull(value, message);
    }
}
