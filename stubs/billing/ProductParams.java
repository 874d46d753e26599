package billing;

/** Stand-in for Play Billing's QueryProductDetailsParams.Product, built by w1.d_2.l(). */
public final class ProductParams {
    public final String productId;
    public final String productType;

    public ProductParams(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }
}
