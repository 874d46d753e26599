package androidx.camera.core.impl;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import androidx.camera.camera2.internal.CaptureResultCallback;

/**
 * Stand-in for CameraX's CameraInfoInternal: b() = lens facing (0 front,
 * 1 back); k(executor, callback) adds a session capture callback (kept in {@link #callbacks}; the
 * stand-in camera captures nothing, so none is called).
 */
public class CameraInfoInternal {
    public final int lensFacing;
    public final Map<CaptureResultCallback, Executor> callbacks = new LinkedHashMap<>();

    public CameraInfoInternal(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    public int b() {
        return this.lensFacing;
    }

    public void k(Executor executor, CaptureResultCallback callback) {
        this.callbacks.put(callback, executor);
    }
}
