package workers;

import android.util.Log;

import concurrent.SerialExecutor;

/**
 * Stand-in for Guava's SequentialExecutor.QueueWorker (kind 2): the
 * SerialExecutor's hand-off task. It claims the executor (state 4 = running, one more run counted
 * in {@code sequence}) unless a worker already runs, then runs the queued tasks one at a time in
 * order until the queue is empty (state 1 = idle). A task's RuntimeException is logged and the next
 * task runs; an Error leaves the executor idle and propagates.
 */
public final class QueueWorker implements Runnable {
    public final SerialExecutor owner;

    public QueueWorker(SerialExecutor owner, int kind) {
        this.owner = owner;
    }

    @Override
    public void run() {
        SerialExecutor executor = this.owner;
        boolean claimed = false;
        while (true) {
            Runnable task;
            synchronized (executor.tasks) {
                if (!claimed) {
                    if (executor.state == 4) {
                        return;
                    }
                    executor.sequence++;
                    executor.state = 4;
                    claimed = true;
                }
                task = (Runnable) executor.tasks.poll();
                if (task == null) {
                    executor.state = 1;
                    return;
                }
            }
            try {
                // The stub runs each task with the thread's interrupt flag left as it is, while
                // Guava clears it before each task and sets it again when the worker stops.
                task.run();
            } catch (RuntimeException e) {
                Log.e("SequentialExecutor", "Exception while executing runnable " + task, e);
            } catch (Error e) {
                synchronized (executor.tasks) {
                    executor.state = 1;
                }
                throw e;
            }
        }
    }
}
