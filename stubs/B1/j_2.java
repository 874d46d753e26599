package B1;

/** Stand-in for Play Billing's BillingResult: a response code and a debug message. */
public final class j_2 {
    /** Response code: 0 OK, 1 user canceled, 7 item already owned, -1 service disconnected... */
    public final int a;
    /** Debug message. */
    public final String b;

    public j_2(int responseCode, String debugMessage) {
        this.a = responseCode;
        this.b = debugMessage;
    }
}
