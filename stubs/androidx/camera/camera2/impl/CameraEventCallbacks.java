package androidx.camera.camera2.impl;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for CameraX's CameraEventCallbacks: a = the callbacks; a() = none. */
public class CameraEventCallbacks {
    public final List a;

    public CameraEventCallbacks(List callbacks) {
        this.a = callbacks;
    }

    public static CameraEventCallbacks a() {
        return new CameraEventCallbacks(new ArrayList());
    }
}
