package app.tasks;

import futures.ObservableFuture;

/**
 * Stand-in for Guava's AsyncFunction (also named E.a_2 in the code): turns the input value into a
 * future of the output.
 */
public interface AsyncTransform {
    ObservableFuture apply(Object input) throws Exception;
}
