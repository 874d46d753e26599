package com.google.android.gms.tasks;

/** Stand-in for Google Play services Tasks' TaskCompletionSource: the side that completes a Task. */
public class TaskCompletionSource<T> {
    private final Task<T> task = new Task<>();

    public Task<T> getTask() {
        return this.task;
    }

    public void setResult(T result) {
        if (!this.task.complete(result, null)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public void setException(Exception exception) {
        if (!this.task.complete(null, exception)) {
            throw new IllegalStateException("Task is already complete");
        }
    }
}
