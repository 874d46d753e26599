package com.google.android.datatransport;

/** Stand-in for TransportRuntime's Encoding: a = the encoding's name. */
public final class Encoding {
    public final String a;

    /**
     * A null name is accepted here, while the transport runtime's Encoding throws
     * NullPointerException.
     */
    public Encoding(String name) {
        this.a = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Encoding && this.a.equals(((Encoding) o).a);
    }

    @Override
    public int hashCode() {
        return this.a.hashCode();
    }

    @Override
    public String toString() {
        return "Encoding{name=\"" + this.a + "\"}";
    }
}
