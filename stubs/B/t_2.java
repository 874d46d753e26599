package B;

import java.util.HashMap;

/**
 * Stand-in for CameraX's CameraInternal (named B.t_2 in the code): n() = the camera-state
 * observable (a w1.d_2 whose field L is the observer map), k() = the camera info.
 */
public class t_2 {
    private final w1.d_2 state = new w1.d_2(0, false);
    private final r_2 info;

    public t_2(r_2 cameraInfo) {
        this.info = cameraInfo;
        this.state.L = new HashMap();
    }

    public w1.d_2 n() {
        return this.state;
    }

    public r_2 k() {
        return this.info;
    }
}
