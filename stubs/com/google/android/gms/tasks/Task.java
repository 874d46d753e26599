package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google Play services Tasks' Task: a result that completes once, with a value or an
 * exception, and then calls its listeners. Listeners added after completion are called at once;
 * listeners run on the thread that completes the task (the real one posts them to the main thread).
 */
public class Task<T> {
    private final List<Runnable> listeners = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    // Each listener is kept as a call of the role it was added for: one object may implement
    // several of these interfaces (e.g. the app's BillingResultHandler).
    public final Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        return add(() -> {
            if (this.exception == null) {
                listener.onSuccess(this.result);
            }
        });
    }

    public final Task<T> addOnFailureListener(OnFailureListener listener) {
        return add(() -> {
            if (this.exception != null) {
                listener.onFailure(this.exception);
            }
        });
    }

    public final Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        return add(() -> listener.onComplete(this));
    }

    private Task<T> add(Runnable call) {
        synchronized (this) {
            if (!this.complete) {
                this.listeners.add(call);
                return this;
            }
        }
        call.run();
        return this;
    }

    /** Completes the task; false when it had already completed. */
    final boolean complete(T value, Exception error) {
        List<Runnable> toCall;
        synchronized (this) {
            if (this.complete) {
                return false;
            }
            this.complete = true;
            this.result = value;
            this.exception = error;
            toCall = new ArrayList<>(this.listeners);
            this.listeners.clear();
        }
        for (Runnable call : toCall) {
            call.run();
        }
        return true;
    }
}
