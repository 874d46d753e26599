package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.concurrent.atomic.AtomicReference;
import androidx.camera.core.SurfaceProvider;

/**
 * Stand-in for CameraX's PreviewView: a FrameLayout that would show the camera preview. The
 * stand-in camera sends it no frames, so it stays empty and its surface provider takes no
 * surface; K = the implementation (PreviewViewImplementation, none until a surface is requested), L = the
 * preview transform, M = whether the transform uses the compatibility path, O_3 = the active
 * stream-state capture; a() = redraw after the transform changed.
 */
public class PreviewView extends FrameLayout {
    public PreviewViewImplementation K;
    public final PreviewTransformation L = new PreviewTransformation();
    public boolean M;
    public final AtomicReference<Object> O_3 = new AtomicReference<>();

    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SurfaceProvider getSurfaceProvider() {
        return request -> {
        };
    }

    public void a() {
        requestLayout();
        invalidate();
    }
}
