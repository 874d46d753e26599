package androidx.camera.core.impl;

import session.SessionSurface;

/** Stand-in for CameraX's SessionConfig.OutputConfig: a = the output's surface. */
public class OutputConfig {
    public SessionSurface a;
}
