package E;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.function.Function;

/** Stand-in for CameraX's Futures (named E.f_2 in the code): f = transform. */
public final class f_2 {
    private f_2() {
    }

    /** A future of function(input's value), computed on the executor once the input completes. */
    public static b f(R.l_2 input, Function<Object, Object> function, Executor executor) {
        b output = new b();
        input.addListener(() -> {
            try {
                output.set(function.apply(input.get()));
            } catch (ExecutionException e) {
                output.setException(e.getCause());
            } catch (Exception e) {
                output.setException(e);
            }
        }, executor);
        return output;
    }
}
