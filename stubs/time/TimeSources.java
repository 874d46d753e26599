package time;

/** Stand-in for TransportRuntime's clock constants: DEFAULT reads the wall clock. */
public final class TimeSources {
    public static final TimeSource DEFAULT = System::currentTimeMillis;

    private TimeSources() {
    }
}
