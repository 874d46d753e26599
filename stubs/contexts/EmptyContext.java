package contexts;

/** Stand-in for Kotlin's EmptyCoroutineContext: the one context with no elements. */
public final class EmptyContext {
    public static final EmptyContext INSTANCE = new EmptyContext();

    private EmptyContext() {
    }
}
