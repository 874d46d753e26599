package androidx.core.content;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.concurrent.Executor;

/**
 * Stand-in for AndroidX core's ContextCompat: static helpers mapped onto the framework Context
 * calls.
 */
public class ContextCompat {

    protected ContextCompat() {
    }

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }

    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    /**
     * Calls Context.getMainExecutor directly, which needs API 28; ContextCompat falls back to a
     * main-thread executor below it.
     */
    public static Executor getMainExecutor(Context context) {
        return context.getMainExecutor();
    }
}
