package c3;

/**
 * Stand-in for a merged "kind" class: kind 4 is Play Billing's PendingPurchasesParams given to the
 * BillingClient; app.eventstore's StoreDefaults only keeps one of kind 10. Nothing reads the kind.
 */
public final class ClientOptions {

    public ClientOptions(int kind) {
    }
}
