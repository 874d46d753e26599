package androidx.camera.core.processing;

/** Stand-in for CameraX's ShaderProvider: a = the default shader provider. */
public class ShaderProvider {
    public static final ShaderProvider a = new ShaderProvider();
}
