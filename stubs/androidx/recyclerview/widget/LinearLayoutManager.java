package androidx.recyclerview.widget;

import android.content.Context;

/**
 * Stand-in for AndroidX's LinearLayoutManager: the orientation (0 horizontal, 1 vertical) and
 * reverse order in which a RecyclerView lays out its rows. The (int orientation) constructor is
 * the stand-in's own: the code calls it.
 */
public class LinearLayoutManager {
    public static final int VERTICAL = 1;

    final int orientation;
    final boolean reverseLayout;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    /**
     * Orientation is not checked; AndroidX throws IllegalArgumentException for anything but 0 or
     * 1.
     */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
    }

    public LinearLayoutManager(int orientation) {
        this(null, orientation, false);
    }
}
