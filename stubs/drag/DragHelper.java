package drag;

import android.view.View;
import android.widget.OverScroller;

/**
 * Stand-in for AndroidX's ViewDragHelper while settling: continueSettling() moves the captured view
 * one step along its scroller and says whether settling goes on.
 */
public class DragHelper {
    public OverScroller scroller;
    public View capturedView;

    /**
     * No view-position callbacks or drag-state change happen here, unlike AndroidX's
     * ViewDragHelper.
     */
    public boolean continueSettling() {
        if (this.capturedView == null) {
            return false;
        }
        boolean more = this.scroller.computeScrollOffset();
        this.capturedView.offsetLeftAndRight(this.scroller.getCurrX() - this.capturedView.getLeft());
        this.capturedView.offsetTopAndBottom(this.scroller.getCurrY() - this.capturedView.getTop());
        return more;
    }
}
