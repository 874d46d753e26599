/*
 * Funnels submitted tasks into one queue and hands a single QueueWorker to the underlying
 * executor, so tasks need no separate hand-off each. The tasks deque doubles as the lock for state
 * and sequence. state starts at 1, becomes 2 when a task is queued and a hand-off begins, and
 * becomes 3 once that hand-off has been submitted.
 */
package concurrent;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import workers.QueueWorker;

public final class SerialExecutor implements Executor {
    public final Executor executor;
    public final QueueWorker handoffTask;
    public final ArrayDeque tasks;
    public long sequence;
    public int state;

    public SerialExecutor(Executor executor) {
        ArrayDeque arrayDeque = new ArrayDeque();
        this.tasks = arrayDeque;
        this.handoffTask = new QueueWorker(this, 2);
        this.state = 1;
        this.sequence = 0L;
        executor.getClass();
        this.executor = executor;
    }

    @Override
    public final void execute(Runnable runnable) {
        LoggingRunnable loggingRunnable;
        long j;
        runnable.getClass();
        synchronized (this.tasks) {
            int i = this.state;
            // a hand-off is already pending, so the task is only queued
            if (i == 4 || i == 3) {
                this.tasks.add(runnable);
                return;
            }
            j = this.sequence;
            // Only a task that starts a hand-off is wrapped. The wrapper has no equals override,
            // so a failed hand-off can remove exactly this entry by identity.
            loggingRunnable = new LoggingRunnable(runnable, 0);
            this.tasks.add(loggingRunnable);
            this.state = 2;
        }
        try {
            this.executor.execute(this.handoffTask);
        } catch (RuntimeException | Error e) {
            synchronized (this.tasks) {
                int i2 = this.state;
                // On failure, the wrapper is removed if state is 1 or 2. A rejection whose task
                // was removed is rethrown. If the task could not be removed, it has already been
                // taken, so the rejection is dropped. Any other exception is rethrown.
                boolean removed = (i2 == 1 || i2 == 2) ? this.tasks.removeLastOccurrence(loggingRunnable) : false;
                if (!(e instanceof RejectedExecutionException) || removed) {
                    throw e;
                }
                return;
            }
        }
        if (this.state != 2) {
            return;
        }
        synchronized (this.tasks) {
            // The state becomes 3 only if sequence and state are unchanged since the task was
            // queued. For the first task, state goes 1, then 2, then 3, and later calls just
            // append to the queue.
            if (this.sequence == j) {
                if (this.state == 2) {
                    this.state = 3;
                }
            }
        }
    }
}
