/*
 * CameraX's PreviewView.StreamState also has STREAMING; this stub has only IDLE.
 */
package androidx.camera.view;

/** Stand-in for CameraX's PreviewView.StreamState. */
public enum StreamState {
    IDLE
}
