package B1;

import java.util.List;

/** Stand-in for Play Billing's ProductDetails.SubscriptionOfferDetails. */
public final class n_2 {
    /** Offer token. */
    public final String a;
    /** Pricing phases. */
    public final PricingPhases b;

    public n_2(String offerToken, List<m_2> pricingPhases) {
        this.a = offerToken;
        this.b = new PricingPhases(pricingPhases);
    }

    /** Stand-in for ProductDetails.PricingPhases. */
    public static final class PricingPhases {
        /** The phases (B1.m_2), the last one being the recurring price. */
        public final List<m_2> K;

        public PricingPhases(List<m_2> pricingPhases) {
            // An ArrayList, as the real list is: CompraInicialCallbacks and CompraInicialRunnable cast it.
            this.K = new java.util.ArrayList<>(pricingPhases);
        }
    }
}
