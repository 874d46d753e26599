package T1;

/** Stand-in for TransportRuntime's StorageMetrics (named T1.f_2 in the code): a = current size, b = max size (bytes). */
public final class f_2 {
    public final long a;
    public final long b;

    public f_2(long currentCacheSizeBytes, long maxCacheSizeBytes) {
        this.a = currentCacheSizeBytes;
        this.b = maxCacheSizeBytes;
    }
}
