package B;

import session.SessionSurface;

/** Stand-in for CameraX's SessionConfig.OutputConfig (named B.f_2 in the code): a = the output's surface. */
public class f_2 {
    public SessionSurface a;
}
