/*
 * Supplies a fresh per-thread value whose type depends on kind: an executor for the thread's
 * looper (kind 0), an ArrayList (1 to 5), a Random (6), a PathMeasure (7), a Path (8 and 9), or a
 * float[4] for any other kind. Each thread gets its own instance, so it can be reused on that
 * thread without locking.
 */
package concurrent;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Random;

import rendering.SurfaceFactory;

public final class ThreadLocalState extends ThreadLocal {
    public final int kind;

    @Override
    public final Object initialValue() {
        switch (this.kind) {
            case 0:
                // executor bound to the current thread's looper, if it has one
                LooperScheduledExecutor handlerVar;
                // On the main thread, the shared main-thread executor is reused instead of
                // building a new Handler.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    handlerVar = SurfaceFactory.mainThreadExecutor();
                } else if (Looper.myLooper() != null) {
                    Handler handler = new Handler(Looper.myLooper());
                    handlerVar = new LooperScheduledExecutor(handler);
                } else {
                    // A thread without a looper gets null. ThreadLocal stores that null, so get()
                    // keeps returning null on that thread unless set() is called.
                    handlerVar = null;
                }
                return handlerVar;
            case 1:
                return new ArrayList();
            case 2:
                return new ArrayList();
            case 3:
                return new ArrayList();
            case 4:
                return new ArrayList();
            case 5:
                return new ArrayList();
            case 6:
                return new Random();
            case 7:
                return new PathMeasure();
            case 8:
                return new Path();
            case 9:
                return new Path();
            default:
                // The array starts as four zeros.
                return new float[4];
        }
    }

    public ThreadLocalState(int kind) {
        this.kind = kind;
    }
}
