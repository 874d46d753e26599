package adapters;

import completion.ResultCompleter;
import completion.ResultFuture;

/**
 * Stand-in for AndroidX CallbackToFutureAdapter: hands a new completer to the resolver (Resolver) and
 * returns its future.
 */
public final class FutureAdapter {
    private FutureAdapter() {
    }

    /** A resolver that throws fails the returned future with that exception. */
    public static ResultFuture getFuture(Resolver resolver) {
        ResultCompleter completer = new ResultCompleter();
        try {
            // The debug label that h returns is dropped. AndroidX keeps it as the future's tag,
            // which shows in the future's toString.
            resolver.h(completer);
        } catch (Exception e) {
            completer.setException(e);
        }
        return completer.future;
    }
}
