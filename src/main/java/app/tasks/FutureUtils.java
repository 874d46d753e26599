/*
 * Static helpers for futures: reads that wait through interrupts, ready-made completed futures, a
 * wrapper for futures that are still running, and wiring that sends a future's outcome to a
 * completer. Outcome delivery goes through a kind 0 DispatchRunnable. Chaining goes through
 * ChainingFuture, which listens to its input.
 */
package app.tasks;

import adapters.FutureAdapter;

import futures.CancelPropagation;

import completion.ResultCompleter;
import completion.ResultFuture;

import com.google.common.base.Preconditions;
import concurrent.DirectExecutor;

import com.google.common.util.concurrent.ListenableFuture;

import futures.CompleterCallback;

import rendering.SurfaceFactory;

import resolvers.FutureResolver;

import shared.SharedTask;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import com.google.common.util.concurrent.AsyncFunction;

public abstract class FutureUtils {
    public static final SharedTask helper = new SharedTask(5);

    /**
     * Fails fast with IllegalStateException naming the future when it is not done, so it never
     * blocks.
     */
    public static Object getDone(Future future) throws ExecutionException {
        Preconditions.checkState(future.isDone(), "Future was expected to be done, " + future);
        return getUninterruptibly(future);
    }

    /**
     * Calls get() again after each interrupt and remembers that one happened, then sets the
     * interrupt flag again before returning or rethrowing. For example, one interrupt during the
     * wait still yields the value, with the flag set.
     */
    public static Object getUninterruptibly(Future future) throws ExecutionException {
        boolean interrupted = false;
        while (true) {
            try {
                Object value = future.get();
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                return value;
            } catch (InterruptedException unused) {
                interrupted = true;
            } catch (Throwable th) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw th;
            }
        }
    }

    /**
     * Null maps to the shared NULL_FUTURE constant instead of a new object.
     */
    public static CompletedFuture immediateFuture(Object value) {
        if (value == null) {
            return CompletedFuture.NULL_FUTURE;
        }
        return new CompletedFuture(value, 0);
    }

    /**
     * getClass() is a null check. An already-done future is returned as is, and only a pending one
     * is wrapped.
     */
    public static ListenableFuture nonCancellationPropagating(ListenableFuture future) {
        future.getClass();
        return future.isDone() ? future : FutureAdapter.getFuture(new FutureResolver(future, 2));
    }

    public static void propagateCallback(boolean propagateCancellation, ListenableFuture future, ResultCompleter completer, DirectExecutor executor) {
        future.getClass();
        completer.getClass();
        executor.getClass();
        // The kind 0 runnable requires the future to be done. addListener only runs listeners
        // after completion, which meets that requirement.
        future.addListener(new DispatchRunnable(0, future, new CompleterCallback(completer)), executor);
        // With propagation on, a task built from the source future listens to the completer's
        // future. Nothing is registered when the completer has no future.
        if (propagateCancellation) {
            CancelPropagation cancelTask = new CancelPropagation(future, 3);
            DirectExecutor directExecutor = SurfaceFactory.directExecutor();
            ResultFuture completerFuture = completer.future;
            if (completerFuture != null) {
                completerFuture.addListener(cancelTask, directExecutor);
            }
        }
    }

    public static ChainingFuture transform(ListenableFuture future, AsyncFunction function, Executor executor) {
        // The chaining future listens to its input on the given executor, so it runs once the
        // input completes.
        ChainingFuture chainingFuture = new ChainingFuture(function, future);
        future.addListener(chainingFuture, executor);
        return chainingFuture;
    }
}
