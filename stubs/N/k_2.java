package N;

/** Stand-in for CameraX's PreviewViewImplementation (named N.k_2 in the code). */
public abstract class k_2 {
}
