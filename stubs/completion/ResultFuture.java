package completion;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

/**
 * Stand-in for AndroidX CallbackToFutureAdapter's SafeFuture: the future a {@link ResultCompleter}
 * completes, a CompletableFuture ({@link #delegate} is the future itself).
 */
public class ResultFuture extends CompletableFuture implements ListenableFuture {
    public final CompletableFuture delegate = this;

    @Override
    public void addListener(Runnable listener, Executor executor) {
        whenComplete((value, failure) -> executor.execute(listener));
    }
}
