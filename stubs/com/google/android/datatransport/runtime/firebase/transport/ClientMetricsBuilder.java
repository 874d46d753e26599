package com.google.android.datatransport.runtime.firebase.transport;

import java.util.ArrayList;

/**
 * Stand-in for TransportRuntime's ClientMetrics.Builder: J = time
 * window (TimeWindow), K = the LogSourceMetrics list, L = global metrics (GlobalMetrics), M = app namespace.
 */
public final class ClientMetricsBuilder {
    public Object J;
    public Object K = new ArrayList();
    public Object L;
    public Object M;
}
