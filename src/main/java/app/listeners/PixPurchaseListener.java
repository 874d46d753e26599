/*
 * Billing listener for PromocaoActivityPix that implements four callbacks. a handles purchase
 * updates, b handles the result of a retried billingClient.a request, c walks a purchase list and
 * d handles a product-details response. Success paths write compra_pendente and premium into the
 * activity's preferences, then post a PixActivityRunnable through runOnUiThread, since the views
 * may only be touched on the main thread. kind matters only in b and d; a and c behave the same
 * for every kind.
 */
package app.listeners;

import android.app.Dialog;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.quametia.wifiqrcode.PromocaoActivityPix;

import java.util.ArrayList;
import java.util.List;

/**
 * Cadeias de lambdas, listeners e wrappers SAM extraídos da PromocaoActivityPix.
 */
public final class PixPurchaseListener implements B1.p_2, B1.b, B1.r_2, B1.q_2 {
  public PixPurchaseListener(PromocaoActivityPix promocaoActivityPix, int i) {
    this.kind = i;
    this.pix = promocaoActivityPix;
  }

  /**
   * Updates are ignored once the activity is finishing or destroyed, so nothing is written and no
   * screen is opened for a dead activity.
   */
  @Override
  public void a(B1.j_2 billingResult, List purchases) {
    int requestId = PromocaoActivityPix.requestId;
    PromocaoActivityPix promocaoActivityPix = pix;
    if (promocaoActivityPix.isFinishing() || promocaoActivityPix.isDestroyed()) {
        return;
    }
    Log.i("TAG", "purchasesUpdatedListener " + billingResult.a);
    int responseCode = billingResult.a;
    // Purchases are handed on only for code 0 with a list. Code 0 with a null list falls through
    // to the Error log below, because 0 is neither 7 nor 1. The activity's source is saved under
    // compra_inicial_activity_tipoTelaCompra before any purchase is handled.
    if (responseCode == 0 && purchases != null) {
        promocaoActivityPix.preferences.writeString("compra_inicial_activity_tipoTelaCompra", promocaoActivityPix.source);
        try {
            for (Purchase purchase : (List<Purchase>) purchases) {
                promocaoActivityPix.handlePurchase(purchase);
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
    // Code 7, logged as already owned, grants premium just as a completed purchase does, and
    // closes the screen with runnable 9, which takes the default close.
    promocaoActivityPix.preferences.writeFlag("compra_pendente", false);
    Log.i("TAG", "onPurchasesUpdated: Item Already Owned");
    promocaoActivityPix.preferences.writeFlag("premium", true);
    promocaoActivityPix.runOnUiThread(new PixActivityRunnable(promocaoActivityPix, 9));
  }

  /**
   * Second result of a request resent by PixPurchaseCallback. Kind 1 closes with runnable 5 and
   * any other kind with runnable 6; a non-zero code ends the chain with nothing written.
   */
  @Override
  public void b(B1.j_2 billingResult) {
    PromocaoActivityPix promocaoActivityPix = pix;
    switch (kind) {
        case 1:
            int requestId = PromocaoActivityPix.requestId;
            promocaoActivityPix.getClass();
            if (billingResult.a == 0) {
                promocaoActivityPix.preferences.writeFlag("compra_pendente", false);
                promocaoActivityPix.preferences.writeFlag("premium", true);
                promocaoActivityPix.runOnUiThread(new PixActivityRunnable(promocaoActivityPix, 5));
                return;
            }
            return;
        default:
            int requestId2 = PromocaoActivityPix.requestId;
            promocaoActivityPix.getClass();
            if (billingResult.a == 0) {
                promocaoActivityPix.preferences.writeFlag("compra_pendente", false);
                promocaoActivityPix.preferences.writeFlag("premium", true);
                promocaoActivityPix.runOnUiThread(new PixActivityRunnable(promocaoActivityPix, 6));
                return;
            }
            return;
    }
  }

  /**
   * A non-zero code ignores the list entirely; otherwise purchases are examined in list order.
   */
  @Override
  public void c(B1.j_2 billingResult, List purchases) {
    int requestId = PromocaoActivityPix.requestId;
    PromocaoActivityPix promocaoActivityPix = pix;
    promocaoActivityPix.getClass();
    if (billingResult.a != 0) {
        return;
    }
    for (Purchase purchase : (List<Purchase>) purchases) {
        // The first purchase with a() equal to 1 and c() true grants premium at once and returns,
        // so purchases after it are never examined.
        if (purchase.a() == 1 && purchase.c()) {
            Dialog dialog = promocaoActivityPix.processingDialog;
            if (dialog != null && dialog.isShowing()) {
                promocaoActivityPix.processingDialog.dismiss();
            }
            promocaoActivityPix.preferences.writeFlag("compra_pendente", false);
            promocaoActivityPix.preferences.writeFlag("premium", true);
            promocaoActivityPix.runOnUiThread(new PixActivityRunnable(promocaoActivityPix, 7));
            return;
        }
        // When a() is 1 and c() is false, a non-null token from b() goes into the J field of a new
        // request, which is sent through billingClient.a; PixPurchaseCallback kind 1 handles its
        // result. The loop continues, so each such purchase sends its own request.
        if (purchase.a() == 1) {
            Dialog dialog2 = promocaoActivityPix.processingDialog;
            if (dialog2 != null && dialog2.isShowing()) {
                promocaoActivityPix.processingDialog.dismiss();
            }
            String purchaseToken = purchase.b();
            if (purchaseToken == null) {
                // Throwing here leaves any requests already sent for earlier purchases in flight.
                throw new IllegalArgumentException("Purchase token must be set");
            }
            B1.a_2 billingRequest = new B1.a_2();
            billingRequest.J = purchaseToken;
            promocaoActivityPix.billingClient.a(billingRequest, new PixPurchaseCallback(promocaoActivityPix, billingRequest, 1));
        } else if (purchase.a() == 2) {
            promocaoActivityPix.preferences.writeFlag("compra_pendente", true);
            promocaoActivityPix.runOnUiThread(new PixActivityRunnable(promocaoActivityPix, 8));
        }
    }
  }

  /**
   * Only the first entry of the details list is used; an empty list just logs.
   */
  @Override
  public void d(B1.j_2 billingResult, ArrayList productDetailsList) {
    PromocaoActivityPix promocaoActivityPix = pix;
    switch (kind) {
        // Kind 0 stores the product, then passes the activity and a one-element parameter list
        // built from that product to billingClient.d. After that it records inapp under
        // tipo_produto_assinado_btn.
        case 0:
            int requestId = PromocaoActivityPix.requestId;
            promocaoActivityPix.getClass();
            Log.i("TAG", billingResult.b);
            if (!productDetailsList.isEmpty()) {
                promocaoActivityPix.productDetails = (B1.o_2) productDetailsList.get(0);
                w1.d_2 newBuilder = B1.h_2.a();
                w1.d_2 paramsBuilder = new w1.d_2(7, false);
                paramsBuilder.W(promocaoActivityPix.productDetails);
                collections.ProductList copyOf = collections.ListUtils.of(paramsBuilder.j());
                newBuilder.K = new ArrayList<>(copyOf);
                promocaoActivityPix.billingClient.d(promocaoActivityPix, newBuilder.k());
                promocaoActivityPix.preferences.writeString("tipo_produto_assinado_btn", "inapp");
                return;
            }
            Log.i("TAG", "onProductDetailsResponse: No products");
            return;
        // Other kinds only read the price text from productDetails.a().a and post runnable 0 to
        // show it. If reading it throws, the screen keeps its previous price.
        default:
            int requestId2 = PromocaoActivityPix.requestId;
            promocaoActivityPix.getClass();
            Log.i("TAG", billingResult.b);
            if (!productDetailsList.isEmpty()) {
                B1.o_2 productDetails = (B1.o_2) productDetailsList.get(0);
                promocaoActivityPix.productDetails = productDetails;
                try {
                    promocaoActivityPix.price = productDetails.a().a;
                    promocaoActivityPix.runOnUiThread(new PixActivityRunnable(promocaoActivityPix, 0));
                    return;
                } catch (Exception e) {
                    return;
                }
            }
            Log.i("TAG", "onProductDetailsResponse: No products");
            return;
    }
  }



  /**
   * Branch selector: b tells 1 apart from all other values, and d tells 0 apart from all others.
   */
  public final int kind;

  public final PromocaoActivityPix pix;
}
