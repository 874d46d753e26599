package com.google.android.datatransport.runtime;

import java.util.Map;

/**
 * Stand-in for TransportRuntime's EventInternal.Builder: fields as in
 * {@link EventInternal}; l(payload) sets the payload, c() builds.
 */
public final class EventInternalBuilder {
    public String a;
    public Integer b;
    public long d;
    public long e;
    public Map f;
    private EncodedPayload payload;

    public EventInternalBuilder l(EncodedPayload encodedPayload) {
        this.payload = encodedPayload;
        return this;
    }

    public EventInternal c() {
        return new EventInternal(this.a, this.b, this.payload, this.d, this.e, this.f);
    }
}
