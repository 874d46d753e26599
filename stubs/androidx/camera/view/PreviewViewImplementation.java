package androidx.camera.view;

/** Stand-in for CameraX's PreviewViewImplementation. */
public abstract class PreviewViewImplementation {
}
