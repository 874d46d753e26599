package T1;

import java.util.List;

/**
 * Stand-in for TransportRuntime's ClientMetrics (named T1.a_2 in the code): a = time window,
 * b = the T1.e_2 per log source, c = global metrics, d = app namespace.
 */
public final class a_2 {
    public final g a;
    public final List b;
    public final b c;
    public final String d;

    public a_2(g window, List logSourceMetrics, b globalMetrics, String appNamespace) {
        this.a = window;
        this.b = logSourceMetrics;
        this.c = globalMetrics;
        this.d = appNamespace;
    }
}
