package resolvers;

import app.tasks.FutureUtils;

import completion.ResultCompleter;

import com.google.common.util.concurrent.ListenableFuture;

import rendering.SurfaceFactory;
import adapters.Resolver;

/**
 * Stand-in for CameraX Futures' nonCancellationPropagating resolver (kind 2): the completer follows
 * the future's outcome, and cancelling the completer's future leaves the original alone.
 */
public final class FutureResolver implements Resolver {
    public final ListenableFuture future;

    public FutureResolver(ListenableFuture future, int kind) {
        this.future = future;
    }

    @Override
    public Object h(ResultCompleter completer) {
        FutureUtils.propagateCallback(false, this.future, completer, SurfaceFactory.directExecutor());
        // Returns no tag; CameraX's resolver returns a debug tag naming the wrapped future.
        return null;
    }
}
