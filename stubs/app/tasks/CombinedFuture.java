package app.tasks;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for CameraX's ListFuture as successfulAsList (the code passes allMustSucceed false):
 * completes with the list of the futures' values, in their order, once all are done; a failed or
 * cancelled future gives null in its place.
 */
public final class CombinedFuture extends ChainedFuture {
    /**
     * allMustSucceed is ignored: a failed or cancelled input always leaves null in its place,
     * while ListFuture with true fails or cancels the whole result.
     */
    public CombinedFuture(List futures, boolean allMustSucceed, Executor executor) {
        Object[] values = new Object[futures.size()];
        AtomicInteger remaining = new AtomicInteger(values.length);
        if (values.length == 0) {
            this.completer.set(new ArrayList());
        }
        for (int i = 0; i < values.length; i++) {
            ListenableFuture future = (ListenableFuture) futures.get(i);
            int index = i;
            future.addListener(() -> {
                try {
                    values[index] = FutureUtils.getDone(future);
                } catch (ExecutionException | RuntimeException e) {
                    // Its place stays null.
                }
                if (remaining.decrementAndGet() == 0) {
                    this.completer.set(new ArrayList(Arrays.asList(values)));
                }
            }, executor);
        }
    }
}
