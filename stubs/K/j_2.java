package K;

/** Stand-in for CameraX's ShaderProvider (named K.j_2 in the code): a = the default shader provider. */
public class j_2 {
    public static final j_2 a = new j_2();
}
