package coroutines;

import android.util.Log;

import contexts.EmptyContext;

/** Stand-in for kotlinx-coroutines' handleCoroutineException: with no handler in the context, logs it. */
public final class ExceptionHandling {
    private ExceptionHandling() {
    }

    public static void handleException(EmptyContext context, Throwable failure) {
        // Only logs; kotlinx-coroutines instead passes the failure on to the thread's
        // uncaught-exception handler.
        Log.e("CoroutineExceptionHandler", "Uncaught exception in a coroutine task", failure);
    }
}
