package androidx.camera.view;

/** Stand-in for CameraX's TextureViewImplementation. */
public class TextureViewImplementation extends PreviewViewImplementation {
}
