package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google Play services Tasks' Task: a result that completes once, with a value or an
 * exception, and then calls its listeners. Listeners added after completion are called at once;
 * listeners run on the thread that completes the task (the real one posts them to the main thread).
 */
public class Task<T> {
    private final List<Object> listeners = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    public final synchronized boolean isComplete() {
        return this.complete;
    }

    public final synchronized boolean isSuccessful() {
        return this.complete && this.exception == null;
    }

    public final synchronized T getResult() {
        if (!this.complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (this.exception != null) {
            throw new RuntimeException(this.exception);
        }
        return this.result;
    }

    public final synchronized Exception getException() {
        return this.exception;
    }

    // Each listener is wrapped in a lambda of the role it was added for: one object may implement
    // several of these interfaces (e.g. the app's BillingResultHandler).
    public final Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        return add((OnSuccessListener<T>) listener::onSuccess);
    }

    public final Task<T> addOnFailureListener(OnFailureListener listener) {
        return add((OnFailureListener) listener::onFailure);
    }

    public final Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        return add((OnCompleteListener<T>) listener::onComplete);
    }

    private Task<T> add(Object listener) {
        synchronized (this) {
            if (!this.complete) {
                this.listeners.add(listener);
                return this;
            }
        }
        call(listener);
        return this;
    }

    /** Completes the task; false when it had already completed. */
    final boolean complete(T value, Exception error) {
        List<Object> toCall;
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
        for (Object listener : toCall) {
            call(listener);
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    private void call(Object listener) {
        if (listener instanceof OnCompleteListener) {
            ((OnCompleteListener<T>) listener).onComplete(this);
        } else if (listener instanceof OnSuccessListener) {
            if (this.exception == null) {
                ((OnSuccessListener<T>) listener).onSuccess(this.result);
            }
        } else if (this.exception != null) {
            ((OnFailureListener) listener).onFailure(this.exception);
        }
    }
}
