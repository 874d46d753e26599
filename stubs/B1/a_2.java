package B1;

/**
 * Stand-in for Play Billing's QueryPurchasesParams.Builder and AcknowledgePurchaseParams.Builder,
 * one merged class in the code. The built params are the builder itself: {@link #a()} and
 * {@link #build()} return it.
 */
public final class a_2 {
    /** The product type to query ("inapp" or "subs"), or the purchase token to acknowledge. */
    public String J;

    public a_2 a() {
        return this;
    }

    /**
     * J is never checked here. Play Billing's builders throw when the product type or purchase
     * token was never set.
     */
    public a_2 build() {
        return this;
    }
}
