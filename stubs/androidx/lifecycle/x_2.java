package androidx.lifecycle;

/** Stand-in for a library null-check helper: v throws on null. */
public final class x_2 {
    private x_2() {
    }

    public static void v(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
