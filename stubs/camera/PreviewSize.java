package camera;

/** Stand-in for the code-scanner library's preview size: the camera preview's width and height. */
public final class PreviewSize {
    public final int width;
    public final int height;

    public PreviewSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
