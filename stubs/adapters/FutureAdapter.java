package adapters;

import completion.ResultCompleter;
import completion.ResultFuture;

/**
 * Stand-in for AndroidX CallbackToFutureAdapter (also named futures.FutureAdapter and
 * callbacks.CallbackFutures in the code): hands a new completer to the resolver and returns its future.
 */
public final class FutureAdapter {
    /** Stand-in for CallbackToFutureAdapter.Resolver: keeps the completer to complete it later. */
    public interface Resolver {
        void attach(ResultCompleter completer) throws Exception;
    }

    private FutureAdapter() {
    }

    /** A resolver that throws fails the returned future with that exception. */
    public static ResultFuture getFuture(Resolver resolver) {
        ResultCompleter completer = new ResultCompleter();
        try {
            resolver.attach(completer);
        } catch (Exception e) {
            completer.setException(e);
        }
        return completer.future;
    }
}
