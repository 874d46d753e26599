package billing;

/** Stand-in for Play Billing's BillingClientStateListener, given to startConnection. */
public interface BillingStateListener {
    void onSetupFinished(B1.j_2 billingResult);

    void onDisconnected();
}
