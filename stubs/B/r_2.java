package B;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Stand-in for CameraX's CameraInfoInternal (named B.r_2 in the code): b() = lens facing (0 front,
 * 1 back); k(executor, callback) adds a session capture callback (kept in {@link #callbacks}; the
 * stand-in camera captures nothing, so none is called).
 */
public class r_2 {
    public final int lensFacing;
    public final Map<N.c_2, Executor> callbacks = new LinkedHashMap<>();

    public r_2(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    public int b() {
        return this.lensFacing;
    }

    public void k(Executor executor, N.c_2 callback) {
        this.callbacks.put(callback, executor);
    }
}
