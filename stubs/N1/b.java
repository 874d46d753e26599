package N1;

/** Stand-in for TransportRuntime's Encoding (named N1.b in the code): a = the encoding's name. */
public final class b {
    public final String a;

    public b(String name) {
        this.a = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof b && this.a.equals(((b) o).a);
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
