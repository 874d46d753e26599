package T1;

import java.util.List;

/** Stand-in for TransportRuntime's LogSourceMetrics (named T1.e_2 in the code): a = log source, b = the T1.d_2 drops. */
public final class e_2 {
    /** Read (and unused) by ResultHandler before each source's metrics are built. */
    public static int c;
    public final String a;
    public final List b;

    public e_2(String logSource, List logEventDropped) {
        this.a = logSource;
        this.b = logEventDropped;
    }
}
