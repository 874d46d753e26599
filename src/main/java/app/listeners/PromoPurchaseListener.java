/*
 * Billing listener for PromocaoActivity that implements four callbacks. a reacts to purchase
 * updates, b to the result of a resent request, c to a purchase list and d to a product-details
 * response. Successful paths write compra_pendente and premium into the activity's preferences and
 * post a PromoActivityRunnable through runOnUiThread. Kind matters only in b and d: in d, kind 4
 * only displays the price and every other kind launches the purchase flow.
 */
package app.listeners;

import android.app.Dialog;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.quametia.wifiqrcode.PromocaoActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Cadeias de lambdas, listeners e wrappers SAM extraídos da PromocaoActivity.
 */
public final class PromoPurchaseListener implements B1.r_2, B1.b, B1.q_2, B1.p_2 {
public PromoPurchaseListener(PromocaoActivity promocaoActivity, int i) {
  this.kind = i;
  this.activity = promocaoActivity;
}
  @Override
  public void a(B1.j_2 billingResult, List purchases) {
    int requestId = PromocaoActivity.requestId;
    PromocaoActivity promocaoActivity = activity;
    // Updates that arrive after the activity started finishing or was destroyed are dropped with
    // nothing written.
    if (promocaoActivity.isFinishing() || promocaoActivity.isDestroyed()) {
        return;
    }
    Log.i("TAG", "purchasesUpdatedListener " + billingResult.a);
    int responseCode = billingResult.a;
    // Code 0 with a non-null list saves the source under compra_inicial_activity_tipoTelaCompra
    // and hands each purchase to handlePurchase. Code 0 with a null list ends at the Error log,
    // because 0 is neither 7 nor 1.
    if (responseCode == 0 && purchases != null) {
        promocaoActivity.preferences.writeString("compra_inicial_activity_tipoTelaCompra", promocaoActivity.source);
        try {
            for (Purchase purchase : (List<Purchase>) purchases) {
                promocaoActivity.handlePurchase(purchase);
            }
            return;
        } catch (Exception e) {
            return;
        }
    }
    if (responseCode != 7) {
        if (responseCode == 1) {
            Log.i("TAG", "onPurchasesUpdated: Purchase Canceled");
            return;
        } else {
            Log.i("TAG", "onPurchasesUpdated: Error");
            return;
        }
    }
    // Code 7, logged as already owned, is treated like success: premium is set and runnable 9
    // closes the screen through the default branch.
    promocaoActivity.preferences.writeFlag("compra_pendente", false);
    Log.i("TAG", "onPurchasesUpdated: Item Already Owned");
    promocaoActivity.preferences.writeFlag("premium", true);
    promocaoActivity.runOnUiThread(new PromoActivityRunnable(promocaoActivity, 9));
  }

  /**
   * End of a retry chain started by PromoPurchaseCallback. Kind 1 closes with runnable 4 and other
   * kinds with runnable 6, while a non-zero code stops silently.
   */
  @Override
  public void b(B1.j_2 billingResult) {
    PromocaoActivity promocaoActivity = activity;
    switch (kind) {
        case 1:
            int requestId = PromocaoActivity.requestId;
            promocaoActivity.getClass();
            if (billingResult.a == 0) {
                promocaoActivity.preferences.writeFlag("compra_pendente", false);
                promocaoActivity.preferences.writeFlag("premium", true);
                promocaoActivity.runOnUiThread(new PromoActivityRunnable(promocaoActivity, 4));
                return;
            }
            return;
        default:
            int requestId2 = PromocaoActivity.requestId;
            promocaoActivity.getClass();
            if (billingResult.a == 0) {
                promocaoActivity.preferences.writeFlag("compra_pendente", false);
                promocaoActivity.preferences.writeFlag("premium", true);
                promocaoActivity.runOnUiThread(new PromoActivityRunnable(promocaoActivity, 6));
                return;
            }
            return;
    }
  }

  /**
   * Runs for every kind; a non-zero code skips the list, and otherwise purchases are checked in
   * order.
   */
  @Override
  public void c(B1.j_2 billingResult, List purchases) {
    int requestId = PromocaoActivity.requestId;
    PromocaoActivity promocaoActivity = activity;
    promocaoActivity.getClass();
    if (billingResult.a != 0) {
        return;
    }
    for (Purchase purchase : (List<Purchase>) purchases) {
        // A purchase with a() equal to 1 and c() true dismisses the dialog, grants premium and
        // returns, leaving later purchases unexamined.
        if (purchase.a() == 1 && purchase.c()) {
            Dialog dialog = promocaoActivity.processingDialog;
            if (dialog != null && dialog.isShowing()) {
                promocaoActivity.processingDialog.dismiss();
            }
            promocaoActivity.preferences.writeFlag("compra_pendente", false);
            promocaoActivity.preferences.writeFlag("premium", true);
            promocaoActivity.runOnUiThread(new PromoActivityRunnable(promocaoActivity, 7));
            return;
        }
        // When a() is 1 but c() is false, the token from b() must be non-null. It is copied into a
        // new request's J field, and the request is sent with PromoPurchaseCallback kind 1 as its
        // handler. The loop then moves on to the next purchase.
        if (purchase.a() == 1) {
            Dialog dialog2 = promocaoActivity.processingDialog;
            if (dialog2 != null && dialog2.isShowing()) {
                promocaoActivity.processingDialog.dismiss();
            }
            String purchaseToken = purchase.b();
            if (purchaseToken == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            B1.a_2 billingRequest = new B1.a_2();
            billingRequest.J = purchaseToken;
            promocaoActivity.billingClient.a(billingRequest, new PromoPurchaseCallback(promocaoActivity, billingRequest, 1));
        } else if (purchase.a() == 2) {
            promocaoActivity.preferences.writeFlag("compra_pendente", true);
            promocaoActivity.runOnUiThread(new PromoActivityRunnable(promocaoActivity, 8));
        }
    }
  }

  /**
   * Only the first product in the details list is used; an empty list only logs.
   */
  @Override
  public void d(B1.j_2 billingResult, ArrayList productDetailsList) {
    PromocaoActivity promocaoActivity = activity;
    switch (this.kind) {
        // Kind 4 reads the price text from productDetails.a().a and posts runnable 2 to display
        // it. If the read throws, the old price stays on screen.
        case 4:
            int requestId = PromocaoActivity.requestId;
            promocaoActivity.getClass();
            Log.i("TAG", billingResult.b);
            if (!productDetailsList.isEmpty()) {
                B1.o_2 productDetails = (B1.o_2) productDetailsList.get(0);
                promocaoActivity.productDetails = productDetails;
                try {
                    promocaoActivity.price = productDetails.a().a;
                    promocaoActivity.runOnUiThread(new PromoActivityRunnable(promocaoActivity, 2));
                    return;
                } catch (Exception e) {
                    return;
                }
            }
            Log.i("TAG", "onProductDetailsResponse: No products");
            return;
        // Other kinds, such as 5 from PromoClickListener, store the product and pass the activity
        // and a one-element parameter list to billingClient.d. They then record inapp under
        // tipo_produto_assinado_btn.
        default:
            int requestId2 = PromocaoActivity.requestId;
            promocaoActivity.getClass();
            Log.i("TAG", billingResult.b);
            if (!productDetailsList.isEmpty()) {
                promocaoActivity.productDetails = (B1.o_2) productDetailsList.get(0);
                w1.d_2 newBuilder = B1.h_2.a();
                w1.d_2 paramsBuilder = new w1.d_2(7, false);
                paramsBuilder.W(promocaoActivity.productDetails);
                collections.ProductList copyOf = collections.ListUtils.of(paramsBuilder.j());
                newBuilder.K = new ArrayList<>(copyOf);
                promocaoActivity.billingClient.d(promocaoActivity, newBuilder.k());
                promocaoActivity.preferences.writeString("tipo_produto_assinado_btn", "inapp");
                return;
            }
            Log.i("TAG", "onProductDetailsResponse: No products");
            return;
    }
  }


  /**
   * Branch selector: b tells 1 apart from the rest, and d tells 4 apart from the rest.
   */
  public final int kind;

  public final PromocaoActivity activity;
}
