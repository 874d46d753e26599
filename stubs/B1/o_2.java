package B1;

import java.util.List;

/**
 * Stand-in for Play Billing's ProductDetails. The billing stand-in reports only those a test puts
 * in its store (B1.BillingClient.addProduct).
 */
public final class o_2 {
    public final String productId;
    public final String productType;
    /** Subscription offers (B1.n_2); empty for a one-time product. */
    public final List<n_2> h;
    private final OneTimeOffer oneTimeOffer;

    public o_2(String productId, String productType, String oneTimePrice, List<n_2> offers) {
        this.productId = productId;
        this.productType = productType;
        this.oneTimeOffer = oneTimePrice == null ? null : new OneTimeOffer(oneTimePrice);
        // The offers are kept as passed, even null. Play Billing gives null here for a one-time
        // product, not an empty list.
        this.h = offers;
    }

    /** getOneTimePurchaseOfferDetails(): null for a subscription. */
    public OneTimeOffer a() {
        return this.oneTimeOffer;
    }

    /** Stand-in for ProductDetails.OneTimePurchaseOfferDetails. */
    public static final class OneTimeOffer {
        /** Formatted price. */
        public final String a;

        public OneTimeOffer(String formattedPrice) {
            this.a = formattedPrice;
        }
    }
}
