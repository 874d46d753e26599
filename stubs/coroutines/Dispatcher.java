package coroutines;

import java.util.concurrent.Executor;

import scheduling.QueueDispatcher;

/** Stand-in for kotlinx-coroutines' CoroutineDispatcher over an Executor (ExecutorCoroutineDispatcher). */
public class Dispatcher {
    public final Executor executor;

    public Dispatcher(Executor executor) {
        this.executor = executor;
    }

    public boolean isDispatchNeeded() {
        return true;
    }

    public void dispatch(QueueDispatcher context, Runnable block) {
        // Unlike kotlinx-coroutines, a task the executor rejects is not caught here, so its
        // exception reaches the caller.
        this.executor.execute(block);
    }
}
