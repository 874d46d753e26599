package B;

/**
 * Stand-in for a CameraX lambda (named B.D_2 in the code); kind 1 detaches a removed observer
 * adapter from the observable. The stand-in observable keeps its observers only in its map
 * (w1.d_2's L), from which the caller has already removed the adapter, so there is nothing left to do.
 */
public class D_2 implements Runnable {
    public D_2(int kind, w1.d_2 observable, W_2 adapter) {
    }

    @Override
    public void run() {
    }
}
