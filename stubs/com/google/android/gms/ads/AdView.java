package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for AdMob's banner AdView: a FrameLayout that stays empty: loadAd gets no ad (no ads here). */
public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        // Reads no ad size or ad unit from the attributes, unlike AdMob's AdView.
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        // No ads here: the banner keeps showing nothing.
    }
}
