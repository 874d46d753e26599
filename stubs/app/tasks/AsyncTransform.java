package app.tasks;

import futures.ObservableFuture;

/** Stand-in for Guava's AsyncFunction: turns the input value into a future of the output. */
public interface AsyncTransform {
    ObservableFuture apply(Object input) throws Exception;
}
