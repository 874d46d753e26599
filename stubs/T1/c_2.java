package T1;

/**
 * Stand-in for TransportRuntime's LogEventDropped.Reason (named T1.c_2 in the code). The number a
 * reason is stored under is its ordinal (0 REASON_UNKNOWN ... 6 SERVER_ERROR).
 */
public enum c_2 {
    REASON_UNKNOWN,
    MESSAGE_TOO_OLD,
    CACHE_FULL,
    PAYLOAD_TOO_BIG,
    MAX_RETRIES_REACHED,
    INVALID_PAYLOD,
    SERVER_ERROR
}
