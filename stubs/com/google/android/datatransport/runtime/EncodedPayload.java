package com.google.android.datatransport.runtime;

import java.util.Arrays;
import com.google.android.datatransport.Encoding;

/** Stand-in for TransportRuntime's EncodedPayload: a = the encoding, b = the bytes. */
public final class EncodedPayload {
    public final Encoding a;
    public final byte[] b;

    /**
     * No null checks; the transport runtime's EncodedPayload throws NullPointerException for a
     * null encoding or null bytes.
     */
    public EncodedPayload(Encoding encoding, byte[] bytes) {
        this.a = encoding;
        this.b = bytes;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof EncodedPayload && this.a.equals(((EncodedPayload) o).a) && Arrays.equals(this.b, ((EncodedPayload) o).b);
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
