package K;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/**
 * Stand-in for CameraX's DefaultSurfaceProcessor (named K.g in the code): b(task, onRejected) runs
 * the task on its GL executor, or onRejected when that executor refuses it. There is no OpenGL here:
 * initialising the renderer records its dynamic range.
 */
public class g {
    public final Executor glExecutor;
    public z.r_2 dynamicRange;

    public g(Executor glExecutor) {
        this.glExecutor = glExecutor;
    }

    public void b(Runnable task, Runnable onRejected) {
        try {
            this.glExecutor.execute(task);
        } catch (RejectedExecutionException e) {
            onRejected.run();
        }
    }
}
