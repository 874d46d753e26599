package E;

/**
 * Stand-in for CameraX's transformed ListenableFuture (named E.b in the code; the result of
 * Futures.transform, E.f_2.f): the same once-completing future as R.l_2.
 */
public class b extends R.l_2 {
}
