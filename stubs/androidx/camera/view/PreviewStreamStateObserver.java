package androidx.camera.view;

import app.tasks.ChainedFuture;

/**
 * Stand-in for CameraX's PreviewStreamStateObserver: a(state) records the
 * preview stream state; f = the pending future chain that waits for the stream to start (or null).
 */
public class PreviewStreamStateObserver {
    public ChainedFuture f;
    public StreamState state;

    public void a(StreamState streamState) {
        this.state = streamState;
    }
}
