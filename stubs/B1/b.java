package B1;

/** Stand-in for Play Billing's AcknowledgePurchaseResponseListener. */
public interface b {
    void b(j_2 billingResult);
}
