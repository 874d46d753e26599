/*
 * Executor whose kind selects the delegate. Kind 0 owns a single-thread ExecutorService built with
 * SingleThreadFactory. Kind 1 forwards each task to another Executor, wrapped in a LoggingRunnable
 * that logs and swallows exceptions. Any other kind posts the task to the Handler held by a
 * HandlerTaskResolver.
 */
package concurrent;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class SingleThreadExecutor implements Executor {
    public static volatile SingleThreadExecutor instance;
    public final Object delegate;
    public final int kind;

    @Override
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                ((ExecutorService) this.delegate).execute(runnable);
                return;
            case 1:
                LoggingRunnable loggingRunnable = new LoggingRunnable(runnable, 1);
                ((Executor) this.delegate).execute(loggingRunnable);
                return;
            default:
                ((Handler) ((HandlerTaskResolver) this.delegate).handler).post(runnable);
                return;
        }
    }

    public SingleThreadExecutor() {
        this.kind = 0;
        ThreadFactory threadFactory = new SingleThreadFactory();
        this.delegate = Executors.newSingleThreadExecutor(threadFactory);
    }

    /**
     * obj must have the type that the kind expects. A mismatch only shows up as a
     * ClassCastException on the first execute.
     */
    public SingleThreadExecutor(Object obj, int i) {
        this.kind = i;
        this.delegate = obj;
    }
}
