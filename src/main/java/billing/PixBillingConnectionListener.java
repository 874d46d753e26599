/*
 * Once billing setup ends with result.a equal to 0, builds one product entry from the lifetime id
 * and the "inapp" type and wraps it in a RequestBuilder (kind 2) and a HistoryActivityHolder. It
 * then queries that product's details, and PixPurchaseListener kind 4 receives the answer. Any
 * other setup result, and a disconnection, send no query, so the price branch never runs.
 */
package billing;

import app.listeners.PixPurchaseListener;

import collections.ListUtils;

import com.quametia.wifiqrcode.PromocaoActivityPix;

import holders.HistoryActivityHolder;

import messaging.RequestBuilder;

import w1.d_2;

/**
 * PromocaoActivityPix's billing connection listener (kind 5): once connected, the lifetime product
 * ("premium_vitalicio", "inapp") is queried so its price shows (PixPurchaseListener's price
 * branch), as PromocaoActivity's MultiPurposeHandler kind 2 does for that screen.
 */
public final class PixBillingConnectionListener implements BillingStateListener {
    public final PromocaoActivityPix activity;

    public PixBillingConnectionListener(PromocaoActivityPix activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onSetupFinished(B1.j_2 result) {
        if (result.a != 0) {
            return;
        }
        RequestBuilder request = new RequestBuilder(2);
        d_2 product = new d_2(8, false);
        product.K = "premium_vitalicio";
        product.L = "inapp";
        // The query list always holds exactly this one product.
        request.setProducts(ListUtils.of(product.l()));
        this.activity.billingClient.queryProductDetails(new HistoryActivityHolder(request), new PixPurchaseListener(this.activity, 4));
    }

    @Override
    public void onDisconnected() {
    }
}
