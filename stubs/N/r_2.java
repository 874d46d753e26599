package N;

/** Stand-in for CameraX's TextureViewImplementation (named N.r_2 in the code). */
public class r_2 extends k_2 {
}
