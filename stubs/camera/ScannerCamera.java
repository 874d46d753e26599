package camera;

import com.budiyev.android.codescanner.CodeScannerView;

/**
 * Stand-in for the code-scanner library's camera-initialisation state: once the preview is ready
 * (previewReady), its size, auto focus and flash go to the scanner view, then applyPreview().
 * No camera opens here, so the preview never becomes ready by itself.
 */
public final class ScannerCamera {
    public CodeScannerView scannerView;
    public boolean previewReady;
    public boolean autoFocus = true;
    public boolean flash;

    public void applyPreview() {
    }
}
