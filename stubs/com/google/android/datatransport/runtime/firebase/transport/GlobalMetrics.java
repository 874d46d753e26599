package com.google.android.datatransport.runtime.firebase.transport;

/** Stand-in for TransportRuntime's GlobalMetrics: a = the storage metrics. */
public final class GlobalMetrics {
    public final StorageMetrics a;

    public GlobalMetrics(StorageMetrics storageMetrics) {
        this.a = storageMetrics;
    }
}
