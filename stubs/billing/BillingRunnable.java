package billing;

import app.listeners.CompraInicialCallbacks;

/**
 * Stand-in for Play Billing's internal purchase-history task (run by BillingClient.executeAsync):
 * tells the callbacks the history of the product type, a record for each purchase tests handed
 * to the billing stand-in.
 */
public final class BillingRunnable implements Runnable {
    public final B1.BillingClient client;
    public final String productType;
    public final CompraInicialCallbacks callbacks;

    public BillingRunnable(B1.BillingClient client, String productType, CompraInicialCallbacks callbacks, int kind) {
        this.client = client;
        this.productType = productType;
        this.callbacks = callbacks;
    }

    @Override
    public void run() {
        this.callbacks.c(this.client.currentResult(), this.client.purchaseHistory(this.productType));
    }
}
