package app.tasks;

import completion.ResultCompleter;
import completion.ResultFuture;

import com.google.common.util.concurrent.ListenableFuture;

import rendering.SurfaceFactory;

/** Stand-in for CameraX's FutureChain: a future that its {@link #completer} completes. */
public class ChainedFuture extends ResultFuture {
    public final ResultCompleter completer = new ResultCompleter(this);

    /** A chain is returned as it is; any other future is followed by a new chain. */
    public static ChainedFuture from(ListenableFuture future) {
        if (future instanceof ChainedFuture) {
            return (ChainedFuture) future;
        }
        ChainedFuture chain = new ChainedFuture();
        FutureUtils.propagateCallback(true, future, chain.completer, SurfaceFactory.directExecutor());
        return chain;
    }
}
