package callbacks;

import app.listeners.BillingResultHandler;

/**
 * The camera frame analyzer MainActivity installs on its ImageAnalysis (kind 22): hands each frame
 * to the app's analyzer, BillingResultHandler kind 5.
 */
public final class AnalyzerWrapper implements z.v_2 {
    public final BillingResultHandler analyzer;

    public AnalyzerWrapper(BillingResultHandler analyzer, int kind) {
        this.analyzer = analyzer;
    }

    @Override
    public void c(z.W_2 imageProxy) {
        this.analyzer.c(imageProxy);
    }
}
