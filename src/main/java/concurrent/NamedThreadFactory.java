/*
 * Creates threads whose names join a fixed prefix, chosen by kind, with a counter kept per
 * factory. Kind 0 uses CameraX-camerax_io_, kind 1 uses firebase-installations-executor-, kind 2
 * uses arch_disk_io_, and any other kind uses CameraX-core_camera_.
 */
package concurrent;

import java.util.Locale;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final AtomicInteger counter;
    public final int kind;

    @Override
    public final Thread newThread(Runnable runnable) {
        // getAndIncrement is atomic, so concurrent calls on one factory never share a number. The
        // number used is the value before the increment.
        AtomicInteger atomicInteger = this.counter;
        switch (this.kind) {
            case 0:
                Thread thread = new Thread(runnable);
                Locale locale = Locale.US;
                thread.setName("CameraX-camerax_io_" + atomicInteger.getAndIncrement());
                return thread;
            case 1:
                String format = String.format("firebase-installations-executor-%d", Integer.valueOf(atomicInteger.getAndIncrement()));
                return new Thread(runnable, format);
            case 2:
                Thread thread2 = new Thread(runnable);
                thread2.setName("arch_disk_io_" + atomicInteger.getAndIncrement());
                return thread2;
            default:
                Thread thread3 = new Thread(runnable);
                Locale locale2 = Locale.US;
                thread3.setName("CameraX-core_camera_" + atomicInteger.getAndIncrement());
                return thread3;
        }
    }

    public NamedThreadFactory(int i) {
        this.kind = i;
        switch (i) {
            case 1:
                // Kind 1 counts from 1, and every other kind counts from 0. For example, the first
                // two kind 1 threads are firebase-installations-executor-1 and -2, while the first
                // kind 2 thread is arch_disk_io_0.
                this.counter = new AtomicInteger(1);
                return;
            case 2:
                this.counter = new AtomicInteger(0);
                return;
            case 3:
                this.counter = new AtomicInteger(0);
                return;
            default:
                this.counter = new AtomicInteger(0);
                return;
        }
    }
}
