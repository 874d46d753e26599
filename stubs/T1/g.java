package T1;

/** Stand-in for TransportRuntime's TimeWindow (named T1.g in the code): a = start ms, b = end ms. */
public final class g {
    public final long a;
    public final long b;

    public g(long startMs, long endMs) {
        this.a = startMs;
        this.b = endMs;
    }
}
