package B1;

import com.android.billingclient.api.Purchase;

import java.util.List;

/** Stand-in for Play Billing's PurchasesResponseListener, told the result of queryPurchasesAsync. */
public interface q_2 {
    void c(j_2 billingResult, List<Purchase> purchases);
}
