package z;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Stand-in for CameraX's CameraXExecutors (named z.c_2 in the code): o() direct, N() main thread. */
public final class c_2 {
    private static final D.a_2 DIRECT = new D.a_2();

    private c_2() {
    }

    public static D.a_2 o() {
        return DIRECT;
    }

    public static Executor N() {
        Handler handler = new Handler(Looper.getMainLooper());
        return handler::post;
    }
}
