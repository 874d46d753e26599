package app.tasks;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import rendering.SurfaceFactory;
import com.google.common.util.concurrent.AsyncFunction;

/**
 * Stand-in for Guava/CameraX's ChainingListenableFuture: run as the input's listener, it applies
 * the function to the input's value and completes with the outcome of the future the function
 * returns (followed by DispatchRunnable kind 9). Cancelling it cancels the input and that future.
 */
public final class ChainingFuture extends ChainedFuture implements Runnable {
    public final AsyncFunction function;
    public volatile ListenableFuture input;
    /** The function's future while it is pending; DispatchRunnable kind 9 clears it. */
    public volatile ListenableFuture pendingInput;

    public ChainingFuture(AsyncFunction function, ListenableFuture input) {
        this.function = function;
        this.input = input;
    }

    @Override
    public void run() {
        if (isCancelled()) {
            return;
        }
        Object value;
        try {
            value = FutureUtils.getUninterruptibly(this.input);
        } catch (CancellationException e) {
            cancel(false);
            return;
        } catch (ExecutionException e) {
            this.completer.setException(e.getCause());
            return;
        } finally {
            this.input = null;
        }
        try {
            ListenableFuture output = this.function.apply(value);
            this.pendingInput = output;
            output.addListener(new DispatchRunnable(9, output, this), SurfaceFactory.directExecutor());
        } catch (Exception e) {
            this.completer.setException(e);
        }
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        if (!super.cancel(mayInterruptIfRunning)) {
            return false;
        }
        ListenableFuture in = this.input;
        ListenableFuture out = this.pendingInput;
        if (in != null) {
            in.cancel(mayInterruptIfRunning);
        }
        if (out != null) {
            out.cancel(mayInterruptIfRunning);
        }
        return true;
    }
}
