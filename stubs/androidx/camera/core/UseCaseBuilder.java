package androidx.camera.core;

import androidx.camera.core.impl.MutableOptionsBundle;

/** Stand-in for CameraX's use-case Builder: kind 2 Preview, 1 ImageAnalysis; b = its mutable options. */
public final class UseCaseBuilder {
    public final MutableOptionsBundle b = new MutableOptionsBundle();

    public UseCaseBuilder(int kind) {
    }
}
