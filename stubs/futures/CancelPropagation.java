package futures;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Stand-in for the futures library's cancel-propagation lambda (FutureUtils): run once the
 * completer's future is done, it cancels the original future (a no-op when that one is done).
 */
public final class CancelPropagation implements Runnable {
    public final ListenableFuture future;

    public CancelPropagation(ListenableFuture future, int kind) {
        this.future = future;
    }

    @Override
    public void run() {
        this.future.cancel(true);
    }
}
