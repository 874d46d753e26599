package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Play Billing's Purchase. The billing stand-in reports only the purchases a test
 * hands to B1.BillingClient.addPurchase. The code reads the getters also as a() (state), b()
 * (token) and c() (acknowledged).
 */
public class Purchase {
    private final String productId;
    private final int purchaseState;
    private final String purchaseToken;
    private final boolean acknowledged;

    public Purchase(String productId, int purchaseState, String purchaseToken, boolean acknowledged) {
        this.productId = productId;
        this.purchaseState = purchaseState;
        this.purchaseToken = purchaseToken;
        this.acknowledged = acknowledged;
    }

    /**
     * Always one product; Play Billing's Purchase lists every product named in its JSON.
     */
    public List<String> getProducts() {
        return Collections.singletonList(this.productId);
    }

    /** One of {@link PurchaseState}. */
    public int getPurchaseState() {
        return this.purchaseState;
    }

    public String getPurchaseToken() {
        return this.purchaseToken;
    }

    public boolean isAcknowledged() {
        return this.acknowledged;
    }

    public final int a() {
        return getPurchaseState();
    }

    public final String b() {
        return getPurchaseToken();
    }

    public final boolean c() {
        return isAcknowledged();
    }

    /** Purchase states. */
    public @interface PurchaseState {
        int PURCHASED = 1;
        int PENDING = 2;
    }
}
