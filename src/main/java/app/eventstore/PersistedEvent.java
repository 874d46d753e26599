/*
 * Pairs a stored event with its row id and transport context, giving value equality over all three
 * fields and a descriptive string.
 */
package app.eventstore;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

public final class PersistedEvent {
    public final long id;
    public final TransportContext transportContext;
    public final EventInternal event;

    public PersistedEvent(final long id, final TransportContext transportContext, final EventInternal event) {
        this.id = id;
        // Only the transport context is checked for null here; a null argument fails at once with
        // a message naming it.
        if (transportContext == null) {
            throw new NullPointerException("Null transportContext");
        }
        this.transportContext = transportContext;
        this.event = event;
    }

    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PersistedEvent) {
            final PersistedEvent event = (PersistedEvent) o;
            return this.id == event.id && this.transportContext.equals(event.transportContext) && this.event.equals(event.event);
        }
        return false;
    }

    public int hashCode() {
        final long id = this.id;
        // The id's two 32-bit halves are xored, then the context and event hashes are mixed in
        // with multiplier 1000003, matching the fields equals compares.
        return ((((int) (id ^ id >>> 32)) ^ 0xF4243) * 1000003 ^ this.transportContext.hashCode()) * 1000003 ^ this.event.hashCode();
    }

    public String toString() {
        return "PersistedEvent{id=" + this.id + ", transportContext=" + this.transportContext + ", event=" + this.event + "}";
    }
}
