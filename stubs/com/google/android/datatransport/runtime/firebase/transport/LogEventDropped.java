package com.google.android.datatransport.runtime.firebase.transport;

/** Stand-in for TransportRuntime's LogEventDropped: a = count, b = reason. */
public final class LogEventDropped {
    public final long a;
    public final DropReason b;

    public LogEventDropped(long eventsDroppedCount, DropReason reason) {
        this.a = eventsDroppedCount;
        this.b = reason;
    }
}
