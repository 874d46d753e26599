package com.google.android.material.appbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import viewcompat.InsetsSnapshot;

/**
 * Stand-in for Material's AppBarLayout: a vertical LinearLayout that keeps the window insets it
 * was given ({@code P}) and an optional status-bar foreground ({@code c0}).
 */
public class AppBarLayout extends LinearLayout {
    /** The insets last applied while the bar fits system windows; null otherwise. */
    public InsetsSnapshot P;
    /** The status-bar foreground drawable; null when there is none. */
    public Drawable c0;

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** The top system-window inset of the stored insets, 0 without insets. */
    public int getTopInset() {
        return this.P != null ? this.P.insets.getSystemWindowInsetTop() : 0;
    }
}
