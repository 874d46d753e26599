package scanner;

import android.app.Activity;
import android.view.SurfaceHolder;

import com.budiyev.android.codescanner.CodeScannerView;

/**
 * Stand-in for the code-scanner library's CodeScanner: a device that opens no camera and delivers
 * no frames. startPreview() initialises it (a decoder worker with the decode callback, the view's
 * surface callback) and marks the preview active; setPreviewActive switches that flag;
 * releaseResources() drops the worker and the surface callback. decodeCallback is the callback
 * decoded results go to.
 */
public final class ScannerController {
    public final Object lock = new Object();
    public final CodeScannerView scannerView;
    public volatile DecodeCallback decodeCallback;
    public volatile boolean initialized;
    public volatile boolean previewActive;
    public volatile ScannerWorker worker;
    public SurfaceHolder surfaceHolder;
    public final SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        // Empty here; the code-scanner library starts the camera preview when the surface is
        // created.
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            setPreviewActive(false);
        }
    };

    public ScannerController(Activity activity, CodeScannerView scannerView) {
        this.scannerView = scannerView;
    }

    public void startPreview() {
        synchronized (this.lock) {
            if (!this.initialized) {
                this.worker = new ScannerWorker(this.decodeCallback);
                this.surfaceHolder = this.scannerView.getPreviewView().getHolder();
                this.surfaceHolder.addCallback(this.surfaceCallback);
                this.initialized = true;
            }
            setPreviewActive(true);
        }
    }

    public void setPreviewActive(boolean active) {
        this.previewActive = active;
    }

    public void releaseResources() {
        synchronized (this.lock) {
            if (this.initialized) {
                this.surfaceHolder.removeCallback(this.surfaceCallback);
                this.worker = null;
                this.initialized = false;
                this.previewActive = false;
            }
        }
    }
}
