package androidx.camera.core;

import android.content.Context;

/** Stand-in for CameraX's CameraX instance; only constructed. */
public final class CameraX {
    public CameraX(Context context) {
    }
}
