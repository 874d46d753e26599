package session;

/** Stand-in for a Kotlin string-concatenation helper. */
public final class TextConcat {
    private TextConcat() {
    }

    public static String concat(String a, String b) {
        return a + b;
    }
}
