package executors;

import app.tasks.DispatchRunnable;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Stand-in for WorkManager's SerialExecutor: tasks run one at a time, in order, on the executor;
 * each runs as DispatchRunnable kind 21, which calls scheduleNext() when the task ends.
 */
public final class OrderedExecutor implements Executor {
    public final Executor executor;
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    public Runnable active;

    public OrderedExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable runnable) {
        synchronized (this.tasks) {
            this.tasks.add(new DispatchRunnable(21, this, runnable));
            if (this.active == null) {
                scheduleNext();
            }
        }
    }

    public void scheduleNext() {
        synchronized (this.tasks) {
            this.active = this.tasks.poll();
            if (this.active != null) {
                this.executor.execute(this.active);
            }
        }
    }
}
