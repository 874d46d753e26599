package completion;

/**
 * Stand-in for AndroidX CallbackToFutureAdapter.Completer: completes its {@link #future} once; later
 * calls return false. A CancellationException given to setException leaves the future cancelled.
 */
public final class ResultCompleter {
    public final ResultFuture future;

    public ResultCompleter() {
        this(new ResultFuture());
    }

    /** A completer of the given future (a future chain completes itself). */
    public ResultCompleter(ResultFuture future) {
        this.future = future;
    }

    public boolean set(Object value) {
        return this.future.delegate.complete(value);
    }

    public boolean setException(Throwable failure) {
        return this.future.delegate.completeExceptionally(failure);
    }
}
