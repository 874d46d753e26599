package androidx.camera.core.impl;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for CameraX's LiveDataObservable observer adapter: J = whether it still delivers. */
public class LiveDataObserverAdapter {
    public final AtomicBoolean J = new AtomicBoolean(true);
}
