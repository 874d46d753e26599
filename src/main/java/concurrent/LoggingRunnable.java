/*
 * Runs a wrapped task. Kind 0 lets exceptions reach the caller. Any other kind catches Exception,
 * logs it under the tag Executor and returns normally. Errors are not caught by either kind.
 */
package concurrent;

import logging.LogUtils;

public final class LoggingRunnable implements Runnable {
    public final Runnable task;
    public final int kind;

    public LoggingRunnable(Runnable runnable, int i) {
        this.kind = i;
        this.task = runnable;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.task.run();
                return;
            default:
                try {
                    this.task.run();
                    return;
                } catch (Exception e) {
                    LogUtils.logException("Executor", "Background execution failure.", e);
                    return;
                }
        }
    }
}
