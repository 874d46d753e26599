package concurrent;

import android.os.Handler;

import completion.ResultCompleter;

import java.util.concurrent.Callable;

import rendering.SurfaceFactory;
import adapters.Resolver;

/**
 * Stand-in for CameraX's HandlerScheduledFuture resolver (kind 0): stores the completer in the
 * task's {@code result} and posts the task on the Handler at its trigger time; cancelling the
 * future takes the completer back and removes the post, so the callable never runs.
 */
public final class HandlerTaskResolver implements Resolver {
    public final ScheduledCallableFuture task;
    public final Handler handler;

    public HandlerTaskResolver(ScheduledCallableFuture task, Handler handler, Callable callable, int kind) {
        this.task = task;
        this.handler = handler;
    }

    @Override
    public Object h(ResultCompleter completer) {
        this.task.result.set(completer);
        completer.future.addListener(() -> {
            if (completer.future.isCancelled() && this.task.result.getAndSet(null) != null) {
                this.handler.removeCallbacks(this.task);
            }
        }, SurfaceFactory.directExecutor());
        this.handler.postDelayed(this.task, Math.max(0L, this.task.triggerTimeMillis - System.currentTimeMillis()));
        return null;
    }
}
