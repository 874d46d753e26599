package androidx.camera.core.impl;

/**
 * Stand-in for a CameraX lambda; kind 1 detaches a removed observer
 * adapter from the observable. The stand-in observable keeps its observers only in its map
 * (w1.d_2's L), from which the caller has already removed the adapter, so there is nothing left to do.
 */
public class RemoveObserverTask implements Runnable {
    public RemoveObserverTask(int kind, w1.d_2 observable, LiveDataObserverAdapter adapter) {
    }

    @Override
    public void run() {
    }
}
