package com.google.android.datatransport.runtime.firebase.transport;

/** Stand-in for TransportRuntime's TimeWindow: a = start ms, b = end ms. */
public final class TimeWindow {
    public final long a;
    public final long b;

    public TimeWindow(long startMs, long endMs) {
        this.a = startMs;
        this.b = endMs;
    }
}
