package com.google.android.datatransport.runtime.firebase.transport;

import java.util.List;

/**
 * Stand-in for TransportRuntime's ClientMetrics: a = time window,
 * b = the LogSourceMetrics per log source, c = global metrics, d = app namespace.
 */
public final class ClientMetrics {
    public final TimeWindow a;
    public final List b;
    public final GlobalMetrics c;
    public final String d;

    public ClientMetrics(TimeWindow window, List logSourceMetrics, GlobalMetrics globalMetrics, String appNamespace) {
        this.a = window;
        this.b = logSourceMetrics;
        this.c = globalMetrics;
        this.d = appNamespace;
    }
}
