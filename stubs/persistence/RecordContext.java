package persistence;

import java.util.Map;

/**
 * Stand-in for the Sugar-ORM-style context holder (a merged "kind"
 * class): MultiDexApplication installs one in {@link #M} with the database helper in {@link #K}.
 */
public class RecordContext {
    /** The installed holder. */
    public static RecordContext M;
    /** The database helper (an RecordDatabase). */
    public Object K;
    /** Per-record cache the application installs. */
    public Map L;

    public RecordContext(int kind, boolean flag) {
    }
}
