package com.budiyev.android.codescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import camera.PreviewSize;

/**
 * Stand-in for the code-scanner library's CodeScannerView: a FrameLayout holding the preview
 * surface (a SurfaceView that no camera draws on here); without a camera its preview settings
 * change nothing.
 */
public class CodeScannerView extends FrameLayout {
    private final SurfaceView previewView;

    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.previewView = new SurfaceView(context);
        addView(this.previewView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public SurfaceView getPreviewView() {
        return this.previewView;
    }

    public void setPreviewSize(PreviewSize size) {
    }

    public void setAutoFocusEnabled(boolean enabled) {
    }

    public void setFlashEnabled(boolean enabled) {
    }
}
