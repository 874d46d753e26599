package w1;

import java.util.List;

/**
 * Stand-in for a merged "kind" builder class of Play Billing: kind 8 is
 * QueryProductDetailsParams.Product.Builder (K = product id, L = product type, {@link #l()}
 * builds), kind 7 is BillingFlowParams.ProductDetailsParams.Builder ({@link #W} = the product
 * details, {@link #j()} builds; the offer token the code puts in L is not needed here), and kind 0,
 * from B1.h_2.a(), is BillingFlowParams.Builder (K = the list of B1.e_2, {@link #k()} builds).
 * ResultHandler's camera code reads L as an observer map. Nothing reads the kind.
 */
public final class d_2 {
    public Object K;
    public Object L;
    /** The product details (kind 7). */
    public B1.o_2 productDetails;

    public d_2(int kind, boolean unused) {
    }

    public d_2 W(B1.o_2 productDetails) {
        this.productDetails = productDetails;
        return this;
    }

    public B1.e_2 j() {
        return new B1.e_2(this.productDetails);
    }

    public B1.h_2 k() {
        return new B1.h_2((List<B1.e_2>) this.K);
    }

    /**
     * The stub makes no null check, while Play Billing's Product.Builder.build() throws when the
     * product id or product type is missing.
     */
    public billing.ProductParams l() {
        return new billing.ProductParams((String) this.K, (String) this.L);
    }
}
