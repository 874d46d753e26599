package Q1;

import java.util.Arrays;

import transport.TransportPriority;

/**
 * Stand-in for TransportRuntime's TransportContext (named Q1.j_2 in the code): a = backend name,
 * b = extras (may be null), c = priority. a() starts a builder (D.c_2) with the DEFAULT priority.
 */
public final class j_2 {
    public final String a;
    public final byte[] b;
    public final TransportPriority c;

    public j_2(String backendName, byte[] extras, TransportPriority priority) {
        this.a = backendName;
        this.b = extras;
        this.c = priority;
    }

    public static D.c_2 a() {
        D.c_2 builder = new D.c_2();
        builder.Z(TransportPriority.DEFAULT);
        return builder;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof j_2)) {
            return false;
        }
        j_2 other = (j_2) o;
        return this.a.equals(other.a) && Arrays.equals(this.b, other.b) && this.c == other.c;
    }

    @Override
    public int hashCode() {
        return (this.a.hashCode() * 1000003 ^ Arrays.hashCode(this.b)) * 1000003 ^ this.c.hashCode();
    }

    @Override
    public String toString() {
        return "TransportContext(" + this.a + ", " + this.c + ", " + (this.b == null ? "" : android.util.Base64.encodeToString(this.b, 2)) + ")";
    }
}
