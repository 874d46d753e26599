package androidx.camera.core.processing;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import androidx.camera.core.DynamicRange;

/**
 * Stand-in for CameraX's DefaultSurfaceProcessor: b(task, onRejected) runs
 * the task on its GL executor, or onRejected when that executor refuses it. There is no OpenGL here:
 * initialising the renderer records its dynamic range.
 */
public class DefaultSurfaceProcessor {
    public final Executor glExecutor;
    public DynamicRange dynamicRange;

    public DefaultSurfaceProcessor(Executor glExecutor) {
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
