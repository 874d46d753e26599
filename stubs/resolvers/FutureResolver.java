package resolvers;

import adapters.FutureAdapter;

import app.tasks.FutureUtils;

import completion.ResultCompleter;

import futures.ObservableFuture;

import rendering.SurfaceFactory;

/**
 * Stand-in for CameraX Futures' nonCancellationPropagating resolver (kind 2): the completer follows
 * the future's outcome, and cancelling the completer's future leaves the original alone.
 */
public final class FutureResolver implements FutureAdapter.Resolver {
    public final ObservableFuture future;
    public final int kind;

    public FutureResolver(ObservableFuture future, int kind) {
        this.future = future;
        this.kind = kind;
    }

    @Override
    public void attach(ResultCompleter completer) {
        FutureUtils.propagateCallback(false, this.future, completer, SurfaceFactory.directExecutor());
    }
}
