package scheduling;

import coroutines.Dispatcher;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Stand-in for kotlinx-coroutines' LimitedDispatcher: a queue of tasks that its worker
 * (app.tasks.DispatchRunnable's default kind) drains, yielding to {@code dispatcher} now and then.
 */
public final class QueueDispatcher {
    public final Dispatcher dispatcher;
    public final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();

    public QueueDispatcher(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    /** The next queued task, or null when the queue is empty. */
    public Runnable obtainTask() {
        return this.queue.poll();
    }
}
