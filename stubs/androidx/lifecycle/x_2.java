package androidx.lifecycle;

/** Stand-in for a library null-check helper (named androidx.lifecycle.x_2 in the code): v throws on null. */
public final class x_2 {
    private x_2() {
    }

    public static void v(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
