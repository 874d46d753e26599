/*
 * Runs tasks either on a fixed pool of two threads named by NamedThreadFactory kind 0, or by
 * posting them to a Handler. The constructor used sets kind and the type held in target, and
 * execute casts target back to that type.
 */
package concurrent;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;

public final class PooledExecutor implements Executor {
    public static volatile PooledExecutor instance;
    public final Object target;
    public final int kind;

    public PooledExecutor() {
        this.kind = 0;
        ThreadFactory namedThreadFactory = new NamedThreadFactory(0);
        this.target = Executors.newFixedThreadPool(2, namedThreadFactory);
    }

    public PooledExecutor(Handler handler) {
        this.kind = 1;
        this.target = handler;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                ((ExecutorService) this.target).execute(runnable);
                return;
            default:
                // getClass() forces a NullPointerException for a null task before anything is
                // posted.
                runnable.getClass();
                Handler handler = (Handler) this.target;
                // Handler.post returns false when its looper is exiting, and that case is reported
                // as a RejectedExecutionException.
                if (handler.post(runnable)) {
                    return;
                } else {
                    throw new RejectedExecutionException(handler + " is shutting down");
                }
        }
    }
}
