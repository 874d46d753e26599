package com.google.android.datatransport.runtime;

import java.util.Map;
import java.util.Objects;

/**
 * Stand-in for TransportRuntime's EventInternal: a = transport name,
 * b = code (null when unset), c = the encoded payload, d = event time (ms), e = uptime (ms),
 * f = the metadata (name to value). Built by {@link EventInternalBuilder}.
 */
public final class EventInternal {
    public final String a;
    public final Integer b;
    public final EncodedPayload c;
    public final long d;
    public final long e;
    public final Map f;

    EventInternal(String a, Integer b, EncodedPayload c, long d, long e, Map f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof EventInternal)) {
            return false;
        }
        EventInternal other = (EventInternal) o;
        return this.a.equals(other.a) && Objects.equals(this.b, other.b) && this.c.equals(other.c)
                && this.d == other.d && this.e == other.e && this.f.equals(other.f);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.a, this.b, this.c, this.d, this.e, this.f);
    }

    @Override
    public String toString() {
        return "EventInternal{transportName=" + this.a + ", code=" + this.b + ", encodedPayload=" + this.c
                + ", eventMillis=" + this.d + ", uptimeMillis=" + this.e + ", autoMetadata=" + this.f + "}";
    }
}
