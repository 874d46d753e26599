/*
 * Adapts BillingResultHandler to the Analyzer interface by forwarding each ImageProxy unchanged
 * through c. The wrapper itself never closes a frame, so that is left to the handler.
 */
package callbacks;

import app.listeners.BillingResultHandler;
import androidx.camera.core.Analyzer;
import androidx.camera.core.ImageProxy;

/**
 * The camera frame analyzer MainActivity installs on its ImageAnalysis (kind 22): hands each frame
 * to the app's analyzer, BillingResultHandler kind 5.
 */
public final class AnalyzerWrapper implements Analyzer {
    public final BillingResultHandler analyzer;

    public AnalyzerWrapper(BillingResultHandler analyzer, int kind) {
        this.analyzer = analyzer;
    }

    @Override
    public void c(ImageProxy imageProxy) {
        this.analyzer.c(imageProxy);
    }
}
