package time;

/** Stand-in for TransportRuntime's Clock. */
public interface TimeSource {
    long getTime();
}
