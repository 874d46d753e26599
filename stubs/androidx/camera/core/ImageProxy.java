package androidx.camera.core;

import android.media.Image;

/**
 * Stand-in for CameraX's ImageProxy: one camera frame. K.w() is its
 * media Image, N.c() its rotation in degrees; close() hands the frame back (closes the Image).
 * The stand-in camera makes none: a test may build one and hand it to an analyzer.
 */
public final class ImageProxy {
    public final Media K;
    public final Info N;
    public boolean closed;

    public ImageProxy(Image image, int rotationDegrees) {
        this.K = new Media(image);
        this.N = new Info(rotationDegrees);
    }

    public void close() {
        if (!this.closed) {
            this.closed = true;
            this.K.image.close();
        }
    }

    /** The frame's image. */
    public static final class Media {
        private final Image image;

        Media(Image image) {
            this.image = image;
        }

        public Image w() {
            return this.image;
        }
    }

    /** The frame's image info. */
    public static final class Info {
        private final int rotationDegrees;

        Info(int rotationDegrees) {
            this.rotationDegrees = rotationDegrees;
        }

        public int c() {
            return this.rotationDegrees;
        }
    }
}
