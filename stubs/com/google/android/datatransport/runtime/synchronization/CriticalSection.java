package com.google.android.datatransport.runtime.synchronization;

/** Stand-in for TransportRuntime's SynchronizationGuard.CriticalSection. */
public interface CriticalSection {
    Object execute();
}
