package concurrent;

/** Stand-in for Guava's Preconditions.checkState, message first. */
public final class Checks {
    private Checks() {
    }

    public static void checkState(String message, boolean ok) {
        if (!ok) {
            throw new IllegalStateException(message);
        }
    }
}
