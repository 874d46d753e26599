package com.android.billingclient.api;

/** Stand-in for Play Billing's PurchaseHistoryRecord. */
public class PurchaseHistoryRecord {
    /** The original JSON (with "productId" and "purchaseToken"). */
    public final String a;

    public PurchaseHistoryRecord(String originalJson) {
        this.a = originalJson;
    }
}
