package c3;

/**
 * Stand-in for a merged "kind" class (the code also names it c3.a_2 and setup.ClientOptions):
 * kind 4 is Play Billing's PendingPurchasesParams given to the BillingClient; app.eventstore's
 * StoreDefaults only keeps one of kind 10.
 */
public final class ClientOptions {
    public final int kind;

    public ClientOptions(int kind) {
        this.kind = kind;
    }
}
