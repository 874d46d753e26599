package W1;

/** Stand-in for a CameraX lambda (named W1.a_2 in the code); kind 1 is the no-op run when a GL task is rejected. */
public class a_2 implements Runnable {
    public a_2(int kind) {
    }

    @Override
    public void run() {
    }
}
