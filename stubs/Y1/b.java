package Y1;

/** Stand-in for TransportRuntime's SynchronizationGuard.CriticalSection (named Y1.b in the code). */
public interface b {
    Object execute();
}
