package camera;

/** Stand-in for the code-scanner library's preview size (only a parameter type here). */
public final class PreviewSize {
}
