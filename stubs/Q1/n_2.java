package Q1;

import java.util.Arrays;

/** Stand-in for TransportRuntime's EncodedPayload (named Q1.n_2 in the code): a = the encoding, b = the bytes. */
public final class n_2 {
    public final N1.b a;
    public final byte[] b;

    public n_2(N1.b encoding, byte[] bytes) {
        this.a = encoding;
        this.b = bytes;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof n_2 && this.a.equals(((n_2) o).a) && Arrays.equals(this.b, ((n_2) o).b);
    }

    @Override
    public int hashCode() {
        return this.a.hashCode() * 1000003 ^ Arrays.hashCode(this.b);
    }

    @Override
    public String toString() {
        return "EncodedPayload{encoding=" + this.a + ", bytes=[" + this.b.length + " bytes]}";
    }
}
