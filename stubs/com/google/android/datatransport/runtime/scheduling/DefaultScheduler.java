package com.google.android.datatransport.runtime.scheduling;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

/**
 * Stand-in for TransportRuntime's DefaultScheduler, as far as its
 * persist step uses it: d = the event store (SQLiteEventStore), a = the work scheduler.
 */
public final class DefaultScheduler {
    /** Stand-in for TransportRuntime's WorkScheduler: schedules an upload for the context. */
    public interface Scheduler {
        void a(TransportContext transportContext, int attemptNumber, boolean force);
    }

    public final Scheduler a;
    public final Object d;

    public DefaultScheduler(Scheduler workScheduler, SQLiteEventStore eventStore) {
        this.a = workScheduler;
        this.d = eventStore;
    }
}
