package B1;

import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * Stand-in for Play Billing's PurchasesUpdatedListener, told how a purchase flow ended. The list
 * is null when nothing was bought.
 */
public interface r_2 {
    void a(j_2 billingResult, List<Purchase> purchases);
}
