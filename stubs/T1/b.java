package T1;

/** Stand-in for TransportRuntime's GlobalMetrics (named T1.b in the code): a = the storage metrics. */
public final class b {
    public final f_2 a;

    public b(f_2 storageMetrics) {
        this.a = storageMetrics;
    }
}
