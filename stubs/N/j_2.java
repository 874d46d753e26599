package N;

/** Stand-in for CameraX's PreviewView.StreamState (named N.j_2 in the code). */
public enum j_2 {
    IDLE
}
