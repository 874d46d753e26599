package com.google.android.gms.tasks;

/** Stand-in for Google Play services Tasks' OnCompleteListener: called once the task completes either way. */
public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
