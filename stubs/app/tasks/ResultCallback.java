package app.tasks;

/** Stand-in for Guava's FutureCallback: told the value of a completed future, or its failure. */
public interface ResultCallback {
    void onSuccess(Object result);

    void onFailure(Throwable t);
}
