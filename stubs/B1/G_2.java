package B1;

import app.tasks.ChainedFuture;

/**
 * Stand-in for CameraX's PreviewStreamStateObserver (named B1.G_2 in the code): a(state) records the
 * preview stream state; f = the pending future chain that waits for the stream to start (or null).
 */
public class G_2 {
    public ChainedFuture f;
    public N.j_2 state;

    public void a(N.j_2 streamState) {
        this.state = streamState;
    }
}
