package T1;

/** Stand-in for TransportRuntime's LogEventDropped (named T1.d_2 in the code): a = count, b = reason. */
public final class d_2 {
    public final long a;
    public final c_2 b;

    public d_2(long eventsDroppedCount, c_2 reason) {
        this.a = eventsDroppedCount;
        this.b = reason;
    }
}
