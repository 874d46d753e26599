package com.google.android.datatransport.runtime;

import java.util.Arrays;

import transport.TransportPriority;

/**
 * Stand-in for TransportRuntime's TransportContext: a = backend name,
 * b = extras (may be null), c = priority. a() starts a builder (TransportContextBuilder) with the DEFAULT priority.
 */
public final class TransportContext {
    public final String a;
    public final byte[] b;
    public final TransportPriority c;

    public TransportContext(String backendName, byte[] extras, TransportPriority priority) {
        this.a = backendName;
        this.b = extras;
        this.c = priority;
    }

    public static TransportContextBuilder a() {
        TransportContextBuilder builder = new TransportContextBuilder();
        builder.Z(TransportPriority.DEFAULT);
        return builder;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TransportContext)) {
            return false;
        }
        TransportContext other = (TransportContext) o;
        return this.a.equals(other.a) && Arrays.equals(this.b, other.b) && this.c == other.c;
    }

    @Override
    public int hashCode() {
        // Unlike the library's AutoValue hash, 1000003 is not XORed in first, so hash values
        // differ from the library's.
        return (this.a.hashCode() * 1000003 ^ Arrays.hashCode(this.b)) * 1000003 ^ this.c.hashCode();
    }

    @Override
    public String toString() {
        return "TransportContext(" + this.a + ", " + this.c + ", " + (this.b == null ? "" : android.util.Base64.encodeToString(this.b, 2)) + ")";
    }
}
