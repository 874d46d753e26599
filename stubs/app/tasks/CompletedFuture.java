package app.tasks;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for CameraX's ImmediateFuture: a future already done, kind 0 with the value, kind 1 failed
 * with the Throwable given as the value.
 */
public final class CompletedFuture implements ListenableFuture {
    public static final CompletedFuture NULL_FUTURE = new CompletedFuture(null, 0);
    public final Object value;
    public final int kind;

    public CompletedFuture(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        // CameraX's ImmediateFuture catches and logs a RuntimeException thrown by execute; here
        // that exception reaches the caller.
        executor.execute(listener);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public Object get() throws ExecutionException {
        if (this.kind == 1) {
            throw new ExecutionException((Throwable) this.value);
        }
        return this.value;
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws ExecutionException {
        return get();
    }
}
