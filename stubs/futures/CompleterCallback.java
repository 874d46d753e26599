package futures;

import com.google.common.util.concurrent.FutureCallback;

import completion.ResultCompleter;

/**
 * Stand-in for the futures library's callback that hands a future's outcome to a completer
 * (FutureUtils.propagateCallback).
 */
public final class CompleterCallback implements FutureCallback {
    public final ResultCompleter completer;

    public CompleterCallback(ResultCompleter completer) {
        this.completer = completer;
    }

    @Override
    public void onSuccess(Object result) {
        this.completer.set(result);
    }

    @Override
    public void onFailure(Throwable t) {
        this.completer.setException(t);
    }
}
