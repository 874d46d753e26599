package B1;

import java.util.List;

/** Stand-in for Play Billing's BillingFlowParams: the products a purchase flow is for. */
public final class h_2 {
    /** The B1.e_2 entries. */
    public final List<e_2> productDetailsParams;

    public h_2(List<e_2> productDetailsParams) {
        this.productDetailsParams = productDetailsParams;
    }

    /** newBuilder(): a w1.d_2 whose K takes the list of B1.e_2 and whose k() builds. */
    public static w1.d_2 a() {
        return new w1.d_2(0, false);
    }
}
