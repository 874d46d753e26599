package com.google.android.datatransport.runtime.firebase.transport;

import java.util.List;

/** Stand-in for TransportRuntime's LogSourceMetrics: a = log source, b = the LogEventDropped drops. */
public final class LogSourceMetrics {
    /** Read (and unused) by ResultHandler before each source's metrics are built. */
    public static int c;
    public final String a;
    public final List b;

    public LogSourceMetrics(String logSource, List logEventDropped) {
        this.a = logSource;
        this.b = logEventDropped;
    }
}
