package concurrent;

import java.util.concurrent.ThreadFactory;

/** Stand-in for the library's single-thread ThreadFactory: a plain new thread per call. */
public final class SingleThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable);
    }
}
