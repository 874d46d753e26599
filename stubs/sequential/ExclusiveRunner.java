package sequential;

import app.tasks.DispatchRunnable;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for ML Kit's serial task queue: {@code runningThread} holds the thread running a task
 * (DispatchRunnable kind 18); onTaskFinished() hands the next pending task to the executor.
 */
public final class ExclusiveRunner {
    public final AtomicReference runningThread = new AtomicReference();
    public final ArrayDeque<Runnable> pending = new ArrayDeque<>();
    public Executor executor;

    public void onTaskFinished() {
        Runnable next;
        synchronized (this.pending) {
            next = this.pending.poll();
        }
        if (next != null) {
            this.executor.execute(new DispatchRunnable(18, this, next));
        }
    }
}
