package R;

/** Stand-in for AndroidX CallbackToFutureAdapter.Resolver (named R.j_2 in the code): h = attachCompleter, returns a label. */
public interface j_2 {
    Object h(i_2 completer) throws Exception;
}
