package network;

import java.util.Map;

/**
 * Stand-in for the Sugar-ORM-style context holder (named network.d_2 in the code, a merged "kind"
 * class): MultiDexApplication installs one in {@link #M} with the database helper in {@link #K}.
 */
public class d_2 {
    /** The installed holder. */
    public static d_2 M;
    /** The database helper (an S3.a_2). */
    public Object K;
    /** Per-record cache the application installs. */
    public Map L;

    public d_2(int kind, boolean flag) {
    }
}
