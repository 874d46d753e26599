/*
 * Only Executor here, while CameraX's class is also a ScheduledExecutorService that runs delayed
 * tasks.
 */
package concurrent;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/** Stand-in for CameraX's HandlerScheduledExecutorService: runs tasks on the Handler's looper. */
public final class LooperScheduledExecutor implements Executor {
    public final Handler handler;

    public LooperScheduledExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable runnable) {
        if (!this.handler.post(runnable)) {
            throw new RejectedExecutionException(this.handler + " is shutting down");
        }
    }
}
