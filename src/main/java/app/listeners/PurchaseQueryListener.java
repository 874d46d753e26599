/*
 * Turns the result of a purchases query into premium flags for the purchase screen. Any non-zero
 * kind checks subscriptions. When none qualifies, it clears the flags and issues an inapp query,
 * whose answer comes back to a kind 0 instance that does the same for one-time purchases.
 * Purchases not yet acknowledged are sent through billingClient.a with the listener given here.
 * That listener's b callback later confirms or clears the flags.
 */
package app.listeners;

import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.quametia.wifiqrcode.CompraInicialActivity;

import java.util.List;

public final class PurchaseQueryListener implements B1.q_2 {
    // 0 checks one-time purchases, any other value checks subscriptions.
    public final int kind;
    public final CompraInicialActivity activity;
    /**
     * Receives the acknowledge result. For the inapp fallback it is a CompraInicialCallbacks of
     * kind 4.
     */
    public final B1.b listener;

    public PurchaseQueryListener(CompraInicialActivity activity, B1.b listener, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final void c(B1.j_2 billingResult, List list) {
        B1.b listener = this.listener;
        CompraInicialActivity activity = this.activity;
        switch (kind) {
            case 0: {
                int i = CompraInicialActivity.initialPurchaseState;
                // purchased becomes true if any purchase has a() equal to 1. Other states are
                // ignored, so a list holding only those counts as no purchase.
                boolean purchased = false;
                for (Purchase purchase : (List<Purchase>) list) {
                    if (purchase.a() == 1) {
                        activity.preferences.writeFlag("mostrou_tela_compra_abertura", true);
                        // When c() is false, the token from b() goes out for acknowledgement and b
                        // of the listener answers later. When c() is true, the flags are set here
                        // at once.
                        if (!purchase.c()) {
                            String purchaseToken = purchase.b();
                            // A null token throws IllegalArgumentException out of the callback
                            // before any request is built.
                            if (purchaseToken == null) {
                                throw new IllegalArgumentException("Purchase token must be set");
                            }
                            B1.a_2 acknowledgeParams = new B1.a_2();
                            acknowledgeParams.J = purchaseToken;
                            activity.billingClient.a(acknowledgeParams, listener);
                        } else {
                            activity.preferences.writeFlag("compra_pendente", false);
                            activity.preferences.writeFlag("premium", true);
                            activity.preferences.writeFlag("assinatura_ativa", true);
                        }
                        purchased = true;
                    }
                }
                // The flags follow the whole list. For example, two purchases with one a() of 1
                // end in premium true and showPurchaseMessage. Because premium is set before the
                // acknowledge answer, a failed acknowledgement clears it again only while
                // consentRequired is false.
                if (!purchased) {
                    activity.preferences.writeFlag("premium", false);
                    activity.preferences.writeFlag("assinatura_ativa", false);
                } else {
                    activity.preferences.writeFlag("compra_pendente", false);
                    activity.preferences.writeFlag("premium", true);
                    activity.preferences.writeFlag("assinatura_ativa", true);
                    activity.showPurchaseMessage();
                }
                return;
            }
            default: {
                int i = CompraInicialActivity.initialPurchaseState;
                boolean purchased = false;
                for (Purchase purchase : (List<Purchase>) list) {
                    Log.i("BILLING - Main", "verificarCompra: encontri produto compra");
                    // The rule matches kind 0, but a purchase that needs no acknowledgement also
                    // sets e_assinatura. A log line is written for every purchase in the list,
                    // whatever its state.
                    if (purchase.a() == 1) {
                        activity.preferences.writeFlag("mostrou_tela_compra_abertura", true);
                        if (!purchase.c()) {
                            String purchaseToken = purchase.b();
                            if (purchaseToken == null) {
                                throw new IllegalArgumentException("Purchase token must be set");
                            }
                            B1.a_2 acknowledgeParams = new B1.a_2();
                            acknowledgeParams.J = purchaseToken;
                            activity.billingClient.a(acknowledgeParams, listener);
                        } else {
                            activity.preferences.writeFlag("compra_pendente", false);
                            activity.preferences.writeFlag("assinatura_ativa", true);
                            activity.preferences.writeFlag("premium", true);
                            activity.preferences.writeFlag("e_assinatura", true);
                        }
                        purchased = true;
                    }
                }
                if (!purchased) {
                    activity.preferences.writeFlag("assinatura_ativa", false);
                    activity.preferences.writeFlag("premium", false);
                    // No active subscription: fall back to checking one-time purchases.
                    CompraInicialCallbacks callBack = new CompraInicialCallbacks(activity, 4);
                    B1.BillingClient billingClient = activity.billingClient;
                    B1.a_2 request = new B1.a_2();
                    // J carries the product type here, the same field that holds the purchase
                    // token in the acknowledge requests above. request.a() builds the query from
                    // it.
                    request.J = "inapp";
                    // The fallback gets a new kind 4 callback rather than this listener, so
                    // acknowledging a one-time purchase never sets e_assinatura.
                    billingClient.f(request.a(), new PurchaseQueryListener(activity, callBack, 0));
                } else {
                    activity.preferences.writeFlag("compra_pendente", false);
                    activity.preferences.writeFlag("assinatura_ativa", true);
                    activity.preferences.writeFlag("premium", true);
                    activity.showPurchaseMessage();
                }
                return;
            }
        }
    }
}
