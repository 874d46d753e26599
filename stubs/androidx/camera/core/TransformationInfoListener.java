package androidx.camera.core;

/** Stand-in for CameraX's SurfaceRequest.TransformationInfoListener. */
public interface TransformationInfoListener {
    void e(TransformationInfo transformationInfo);
}
