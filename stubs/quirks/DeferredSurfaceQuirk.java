package quirks;

/** Stand-in for a CameraX device quirk (DeferredSurfaceQuirk), used here only as a type to look up in a quirk set. */
public class DeferredSurfaceQuirk {
}
