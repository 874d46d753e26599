/*
 * Adapts a one-shot callable to RunnableScheduledFuture. The outcome lives in a ResultFuture, and
 * run() passes the callable's value or exception to the completer held in result. Cancellation
 * goes through the ResultFuture itself, while get and isDone read its delegate. Ordering and delay
 * both come from an absolute trigger time in wall-clock milliseconds.
 */
package concurrent;

import android.os.Handler;

import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

import adapters.FutureAdapter;
import completion.ResultFuture;
import completion.ResultCompleter;

public final class ScheduledCallableFuture implements RunnableScheduledFuture {
    public final Callable callable;
    public final ResultFuture future;
    public final AtomicReference result;
    public final long triggerTimeMillis;

    @Override
    public final int compareTo(Object other) {
        Delayed delayed = (Delayed) other;
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // Orders by remaining delay, so the earlier trigger sorts first. The argument is cast to
        // Delayed, so any other type throws ClassCastException.
        return Long.compare(getDelay(timeUnit), delayed.getDelay(timeUnit));
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return this.future.cancel(mayInterruptIfRunning);
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return this.future.delegate.get();
    }

    @Override
    public final boolean isCancelled() {
        return this.future.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.future.delegate.isDone();
    }

    @Override
    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.future.delegate.get(j, timeUnit);
    }

    public ScheduledCallableFuture(Handler handler, long j, Callable callable) {
        this.result = new AtomicReference(null);
        // j is an absolute System.currentTimeMillis() time, not a relative delay.
        this.triggerTimeMillis = j;
        this.callable = callable;
        // run() only acts once result holds a completer; the resolver stores it there.
        this.future = FutureAdapter.getFuture(new HandlerTaskResolver(this, handler, callable, 0));
    }

    @Override
    public final boolean isPeriodic() {
        return false;
    }

    @Override
    public final void run() {
        // the completer is taken only once, so the callable runs at most once
        ResultCompleter completer = (ResultCompleter) this.result.getAndSet(null);
        if (completer == null) {
            return;
        }
        try {
            completer.set(this.callable.call());
        } catch (Exception e) {
            // Any exception from the callable, checked or unchecked, completes the future
            // exceptionally instead of escaping run().
            completer.setException(e);
        }
    }

    @Override // java.util.concurrent.Delayed
    public final long getDelay(TimeUnit timeUnit) {
        // Example: a trigger 1500 ms ahead gives 1500 in MILLISECONDS and 1 in SECONDS, because
        // convert truncates. A trigger already in the past gives a negative value.
        return timeUnit.convert(this.triggerTimeMillis - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }
}
