package B1;

import java.util.ArrayList;

/** Stand-in for Play Billing's ProductDetailsResponseListener; the list holds B1.o_2 items. */
public interface p_2 {
    void d(j_2 billingResult, ArrayList productDetailsList);
}
