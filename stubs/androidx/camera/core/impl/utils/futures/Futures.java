package androidx.camera.core.impl.utils.futures;

import app.tasks.ChainingFuture;
import app.tasks.CompletedFuture;
import app.tasks.FutureUtils;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.function.Function;

/** Stand-in for CameraX's Futures: f = transform, over FutureUtils.transform. */
public final class Futures {
    private Futures() {
    }

    /** A future of function(input's value), computed on the executor once the input completes. */
    public static ChainingFuture f(ListenableFuture input, Function<Object, Object> function, Executor executor) {
        return FutureUtils.transform(input, value -> new CompletedFuture(function.apply(value), 0), executor);
    }
}
