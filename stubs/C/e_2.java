package C;

/**
 * Stand-in for AndroidX concurrent-futures' CallbackToFutureAdapter (named C.e_2 in the code):
 * A(resolver) = getFuture: hands the resolver a completer for a new future and returns the future.
 */
public final class e_2 {
    private e_2() {
    }

    public static R.l_2 A(R.j_2 resolver) {
        R.l_2 future = new R.l_2();
        try {
            resolver.h(new R.i_2(future));
        } catch (Exception e) {
            future.setException(e);
        }
        return future;
    }
}
