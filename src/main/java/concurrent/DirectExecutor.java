package concurrent;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public static volatile DirectExecutor instance;
    public final int mode;

    @Override
    public final void execute(Runnable runnable) {
        // mode 0 runs the task inline, any other mode on a new thread
        switch (this.mode) {
            case 0:
                runnable.run();
                return;
            default:
                // Each call starts its own thread, so there is no queueing, no ordering and no
                // limit on how many tasks run at once.
                new Thread(runnable).start();
                return;
        }
    }

    public DirectExecutor(int mode) {
        this.mode = mode;
    }
}
