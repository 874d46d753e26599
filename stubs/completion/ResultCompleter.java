package completion;

/**
 * Stand-in for AndroidX CallbackToFutureAdapter.Completer (also named futures.ResultCompleter and
 * completion.FutureCompleter in the code): completes its {@link #future} once; later calls return false.
 * A CancellationException given to setException leaves the future cancelled.
 */
public final class ResultCompleter {
    public final ResultFuture future = new ResultFuture();

    public boolean set(Object value) {
        return this.future.delegate.complete(value);
    }

    public boolean setException(Throwable failure) {
        return this.future.delegate.completeExceptionally(failure);
    }
}
