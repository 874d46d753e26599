package session;

import android.view.Surface;

import completion.ResultCompleter;

import futures.ObservableFuture;

/**
 * Stand-in for CameraX's DeferrableSurface (also named core.SurfaceHandle and B.G_2 in the code):
 * gives its Surface through a future until it is closed; after close() that future fails.
 */
public class SessionSurface {
    public final Surface surface;
    public boolean closed;

    public SessionSurface(Surface surface) {
        this.surface = surface;
    }

    public synchronized ObservableFuture surfaceFuture() {
        ResultCompleter completer = new ResultCompleter();
        if (this.closed) {
            completer.setException(new IllegalStateException("DeferrableSurface already closed."));
        } else {
            completer.set(this.surface);
        }
        return completer.future;
    }

    public synchronized void close() {
        this.closed = true;
    }
}
