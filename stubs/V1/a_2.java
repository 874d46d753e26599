package V1;

/**
 * Stand-in for TransportRuntime's DefaultScheduler (named V1.a_2 in the code), as far as its
 * persist step uses it: d = the event store (X1.j_2), a = the work scheduler.
 */
public final class a_2 {
    /** Stand-in for TransportRuntime's WorkScheduler: schedules an upload for the context. */
    public interface Scheduler {
        void a(Q1.j_2 transportContext, int attemptNumber, boolean force);
    }

    public final Scheduler a;
    public final Object d;

    public a_2(Scheduler workScheduler, X1.j_2 eventStore) {
        this.a = workScheduler;
        this.d = eventStore;
    }
}
