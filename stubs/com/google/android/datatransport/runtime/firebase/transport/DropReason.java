package com.google.android.datatransport.runtime.firebase.transport;

/**
 * Stand-in for TransportRuntime's LogEventDropped.Reason. The number a
 * reason is stored under is its ordinal (0 REASON_UNKNOWN ... 6 SERVER_ERROR).
 */
public enum DropReason {
    REASON_UNKNOWN,
    MESSAGE_TOO_OLD,
    CACHE_FULL,
    PAYLOAD_TOO_BIG,
    MAX_RETRIES_REACHED,
    INVALID_PAYLOD,
    SERVER_ERROR
}
