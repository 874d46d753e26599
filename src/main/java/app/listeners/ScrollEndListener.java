/*
 * Watches the promotion screen's scroll view and, once the user nears the end, marks the end as
 * reached and switches the buy button to its done look. Two activity flags are shared. endReached
 * makes the next buy tap query the product. doneShown stops the look from being applied again.
 */
package app.listeners;

import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;

import com.quametia.wifiqrcode.PromocaoActivityPix;
import com.quametia.wifiqrcode.R;

import androidx.core.content.ContextCompat;
import androidx.core.view.TintHelper;

public final class ScrollEndListener implements View.OnScrollChangeListener {
    public final PromocaoActivityPix activity;

    public ScrollEndListener(PromocaoActivityPix promocaoActivityPix) {
        this.activity = promocaoActivityPix;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        ViewGroup scrollView = this.activity.scrollView;
        // Measures against the last of the scroll view's direct children.
        View childAt = scrollView.getChildAt(scrollView.getChildCount() - 1);
        // The gap from the visible bottom to that child's bottom: with bottom 2000, height 800 and
        // scroll 1000 it is 200, and a child 600 high gives a threshold of 300, so the end counts
        // as reached.
        int measuredHeight = childAt.getBottom() - (this.activity.scrollView.getHeight() + this.activity.scrollView.getScrollY());
        // Less than half of the last child's height is left below the visible area
        if (measuredHeight < ((int) (childAt.getHeight() * 0.5d))) {
            this.activity.endReached = true;
            // endReached is set on every qualifying scroll, but the visual change happens only
            // once.
            if (this.activity.doneShown) {
                return;
            }
            TintHelper.setBackgroundTintList(this.activity.buyLayout, ColorStateList.valueOf(ContextCompat.getColor(this.activity, R.color.green)));
            this.activity.iconImage.setImageDrawable(ContextCompat.getDrawable(this.activity, R.drawable.ic_baseline_check_2));
            this.activity.textPrice.setText(R.string.donepix);
            this.activity.doneShown = true;
        }
    }
}
