package R;

/**
 * Stand-in for AndroidX CallbackToFutureAdapter.Resolver (named R.j_2 in the code): h = attachCompleter,
 * keeps the completer to complete it later and returns a debug label (or null).
 */
public interface j_2 {
    Object h(completion.ResultCompleter completer) throws Exception;
}
