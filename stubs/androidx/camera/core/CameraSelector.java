package androidx.camera.core;

import java.util.LinkedHashSet;
import androidx.camera.core.impl.LensFacingCameraFilter;

/** Stand-in for CameraX's CameraSelector: a = its camera filters (LensFacingCameraFilter lens facing). */
public final class CameraSelector {
    public LinkedHashSet a;
}
