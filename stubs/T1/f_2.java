package T1;

/** Stand-in for TransportRuntime's StorageMetrics (named T1.f_2 in the code): b = max size (bytes). */
public final class f_2 {
    public final long b;

    public f_2(long currentCacheSizeBytes, long maxCacheSizeBytes) {
        this.b = maxCacheSizeBytes;
    }
}
