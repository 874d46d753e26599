package transport;

/** Stand-in for TransportRuntime's Priority. */
public enum TransportPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
