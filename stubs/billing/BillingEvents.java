package billing;

/**
 * Stand-in for Play Billing's internal log-event builder: create() makes the event that
 * BillingClient.logEvent drops.
 */
public final class BillingEvents {
    public final int reason;
    public final int operation;
    public final B1.j_2 result;

    private BillingEvents(int reason, int operation, B1.j_2 result) {
        this.reason = reason;
        this.operation = operation;
        this.result = result;
    }

    public static BillingEvents create(int reason, int operation, B1.j_2 result) {
        return new BillingEvents(reason, operation, result);
    }
}
