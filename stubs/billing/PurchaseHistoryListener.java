package billing;

import com.google.android.gms.internal.play_billing.zzai;

/** Stand-in for Play Billing's PurchaseHistoryResponseListener. */
public interface PurchaseHistoryListener {
    void onPurchaseHistory(B1.j_2 billingResult, zzai purchaseHistoryRecords);
}
