package B1;

/**
 * Stand-in for Play Billing's AcknowledgePurchaseResponseListener (also named
 * billing.BillingListener in the code).
 */
public interface b {
    void b(j_2 billingResult);
}
