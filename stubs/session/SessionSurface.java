package session;

import android.view.Surface;

import app.tasks.CompletedFuture;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Stand-in for CameraX's DeferrableSurface: gives its Surface through a future until it is closed;
 * after close() that future fails.
 */
public class SessionSurface {
    public final Surface surface;
    public boolean closed;

    public SessionSurface(Surface surface) {
        this.surface = surface;
    }

    public synchronized ListenableFuture surfaceFuture() {
        // The stub fails the future with an IllegalStateException, while CameraX's
        // DeferrableSurface fails it with a SurfaceClosedException.
        return this.closed ? new CompletedFuture(new IllegalStateException("DeferrableSurface already closed."), 1)
                : new CompletedFuture(this.surface, 0);
    }

    public synchronized void close() {
        this.closed = true;
    }
}
