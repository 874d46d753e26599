package com.google.android.datatransport.runtime;

import transport.TransportPriority;

/**
 * Stand-in for TransportRuntime's TransportContext.Builder: Y = backend
 * name, Z = priority, L = extras, j() builds the TransportContext.
 */
public final class TransportContextBuilder {
    public byte[] L;
    private String backendName;
    private TransportPriority priority;

    public TransportContextBuilder Y(String backendName) {
        this.backendName = backendName;
        return this;
    }

    public TransportContextBuilder Z(TransportPriority priority) {
        this.priority = priority;
        return this;
    }

    /**
     * Builds even when no backend name was set, whereas TransportRuntime's AutoValue builder
     * throws IllegalStateException for a missing required property.
     */
    public TransportContext j() {
        return new TransportContext(this.backendName, this.L, this.priority);
    }
}
