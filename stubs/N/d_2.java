package N;

import android.graphics.Rect;
import android.util.Size;

/**
 * Stand-in for CameraX's PreviewTransformation (named N.d_2 in the code): a = resolution, b = crop
 * rect, c = rotation degrees, d = mirroring, e = target rotation, f = front camera, g = whether a
 * camera transform exists.
 */
public class d_2 {
    public Size a;
    public Rect b;
    public int c;
    public boolean d;
    public int e;
    public boolean f;
    public boolean g;
}
