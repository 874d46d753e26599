package B1;

/** Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams, built by w1.d_2.j(). */
public final class e_2 {
    public final o_2 productDetails;

    public e_2(o_2 productDetails) {
        this.productDetails = productDetails;
    }
}
