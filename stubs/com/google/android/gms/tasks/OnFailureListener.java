package com.google.android.gms.tasks;

/** Stand-in for Google Play services Tasks' OnFailureListener: called with a task's exception. */
public interface OnFailureListener {
    void onFailure(Exception exception);
}
