package z;

/** Stand-in for CameraX's SurfaceRequest.TransformationInfoListener (named z.b0_2 in the code). */
public interface b0_2 {
    void e(i_2 transformationInfo);
}
