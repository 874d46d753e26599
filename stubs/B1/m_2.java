package B1;

/** Stand-in for Play Billing's ProductDetails.PricingPhase. */
public final class m_2 {
    /** Formatted price. */
    public final String a;

    public m_2(String formattedPrice) {
        this.a = formattedPrice;
    }
}
