package adapters;

/**
 * Stand-in for AndroidX CallbackToFutureAdapter.Resolver: h = attachCompleter,
 * keeps the completer to complete it later and returns a debug label (or null).
 */
public interface Resolver {
    Object h(completion.ResultCompleter completer) throws Exception;
}
