package g1;

import java.util.ArrayList;

/**
 * Stand-in for TransportRuntime's ClientMetrics.Builder (named g1.h_2 in the code): J = time
 * window (T1.g), K = the T1.e_2 list, L = global metrics (T1.b), M = app namespace.
 */
public final class h_2 {
    public Object J;
    public Object K = new ArrayList();
    public Object L;
    public Object M;
}
