package billing;

/**
 * Stand-in for Play Billing's internal log-event builder: create() makes the event that
 * BillingClient.logEvent drops, so it keeps nothing.
 */
public final class BillingEvents {

    private BillingEvents() {
    }

    public static BillingEvents create(int reason, int operation, B1.j_2 result) {
        return new BillingEvents();
    }
}
