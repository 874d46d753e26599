package app.tasks;

import completion.ResultCompleter;
import completion.ResultFuture;

import futures.ObservableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import rendering.SurfaceFactory;

/**
 * Stand-in for CameraX's FutureChain (also named CompleterBackedFuture and E.d_2 in the code): a
 * future that its {@link #completer} completes.
 */
public class ChainedFuture implements ObservableFuture {
    public final ResultFuture delegate;
    public ResultCompleter completer;

    public ChainedFuture() {
        this.completer = new ResultCompleter();
        this.delegate = this.completer.future;
    }

    /** A chain is returned as it is; any other future is followed by a new chain. */
    public static ChainedFuture from(ObservableFuture future) {
        if (future instanceof ChainedFuture) {
            return (ChainedFuture) future;
        }
        ChainedFuture chain = new ChainedFuture();
        FutureUtils.propagateCallback(true, future, chain.completer, SurfaceFactory.directExecutor());
        return chain;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        this.delegate.addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return this.delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(timeout, unit);
    }
}
