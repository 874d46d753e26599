package androidx.camera.core.impl;

import java.util.HashMap;

/**
 * Stand-in for CameraX's CameraInternal: n() = the camera-state
 * observable (a w1.d_2 whose field L is the observer map), k() = the camera info.
 */
public class CameraInternal {
    private final w1.d_2 state = new w1.d_2(0, false);
    private final CameraInfoInternal info;

    public CameraInternal(CameraInfoInternal cameraInfo) {
        this.info = cameraInfo;
        this.state.L = new HashMap();
    }

    public w1.d_2 n() {
        return this.state;
    }

    public CameraInfoInternal k() {
        return this.info;
    }
}
