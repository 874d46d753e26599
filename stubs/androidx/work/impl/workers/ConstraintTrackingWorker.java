package androidx.work.impl.workers;

import app.tasks.ChainedFuture;
import app.tasks.FutureUtils;

import com.google.common.util.concurrent.ListenableFuture;

import rendering.SurfaceFactory;

/**
 * Stand-in for WorkManager's ConstraintTrackingWorker: {@code K} is its lock, {@code L} says the
 * constraints stopped being met, {@code M} is the future of its result.
 */
public class ConstraintTrackingWorker {
    public final Object K = new Object();
    public volatile boolean L;
    public final ResultFuture M = new ResultFuture();

    /** Stand-in for WorkManager's SettableFuture: i(value) sets the result, k(future) follows another future. */
    public static final class ResultFuture extends ChainedFuture {
        public boolean i(Object value) {
            return this.completer.set(value);
        }

        public void k(ListenableFuture future) {
            FutureUtils.propagateCallback(false, future, this.completer, SurfaceFactory.directExecutor());
        }
    }
}
