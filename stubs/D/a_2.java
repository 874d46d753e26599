package D;

import java.util.concurrent.Executor;

/** Stand-in for CameraX's direct executor (named D.a_2 in the code): runs each task at once on the caller's thread. */
public final class a_2 implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
