package D;

import transport.TransportPriority;

/**
 * Stand-in for TransportRuntime's TransportContext.Builder (named D.c_2 in the code): Y = backend
 * name, Z = priority, L = extras, j() builds the Q1.j_2.
 */
public final class c_2 {
    public byte[] L;
    private String backendName;
    private TransportPriority priority;

    public c_2 Y(String backendName) {
        this.backendName = backendName;
        return this;
    }

    public c_2 Z(TransportPriority priority) {
        this.priority = priority;
        return this;
    }

    public Q1.j_2 j() {
        return new Q1.j_2(this.backendName, this.L, this.priority);
    }
}
