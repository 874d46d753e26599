package futures;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/** Stand-in for Guava's ListenableFuture: a Future that runs listeners once done. */
public interface ObservableFuture extends Future {
    /** Runs the listener on the executor once this future is done (at once if it already is). */
    void addListener(Runnable listener, Executor executor);
}
