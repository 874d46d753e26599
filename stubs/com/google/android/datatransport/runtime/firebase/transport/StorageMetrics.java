package com.google.android.datatransport.runtime.firebase.transport;

/** Stand-in for TransportRuntime's StorageMetrics: b = max size (bytes). */
public final class StorageMetrics {
    public final long b;

    /**
     * Drops the current cache size, which TransportRuntime's StorageMetrics keeps alongside the
     * maximum.
     */
    public StorageMetrics(long currentCacheSizeBytes, long maxCacheSizeBytes) {
        this.b = maxCacheSizeBytes;
    }
}
