package androidx.camera.view;

import android.graphics.Rect;
import android.util.Size;

/**
 * Stand-in for CameraX's PreviewTransformation: a = resolution, b = crop
 * rect, c = rotation degrees, d = mirroring, e = target rotation, f = front camera, g = whether a
 * camera transform exists.
 */
public class PreviewTransformation {
    public Size a;
    public Rect b;
    public int c;
    public boolean d;
    public int e;
    public boolean f;
    public boolean g;
}
