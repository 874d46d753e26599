package R;

/**
 * Stand-in for AndroidX CallbackToFutureAdapter.Completer (named R.i_2 in the code): completes its
 * future once; b = set, d = setException.
 */
public class i_2 {
    public final l_2 future;

    public i_2(l_2 future) {
        this.future = future;
    }

    public boolean b(Object value) {
        return this.future.set(value);
    }

    public boolean d(Throwable failure) {
        return this.future.setException(failure);
    }
}
