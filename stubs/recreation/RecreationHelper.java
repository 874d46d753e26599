package recreation;

import android.os.IBinder;

import java.lang.reflect.Method;

/**
 * Stand-in for AndroidX core's ActivityRecreator: the ActivityThread methods that stop an activity,
 * looked up by reflection (null when this platform has no such method).
 */
public final class RecreationHelper {
    public static final Method performStopWithReasonMethod = find(IBinder.class, boolean.class, String.class);
    public static final Method performStopMethod = find(IBinder.class, boolean.class);

    private RecreationHelper() {
    }

    private static Method find(Class... parameterTypes) {
        try {
            Method method = Class.forName("android.app.ActivityThread").getDeclaredMethod("performStopActivity", parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (Throwable e) {
            return null;
        }
    }
}
