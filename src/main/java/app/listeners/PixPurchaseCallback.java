/*
 * Handles the result of a billingClient.a call made with a stored request. On response code 0 it
 * clears compra_pendente, sets premium and posts a PixActivityRunnable that closes the screen. On
 * any other code it sends the same request once more, with a PixPurchaseListener whose b() handles
 * the second result.
 */
package app.listeners;

import com.quametia.wifiqrcode.PromocaoActivityPix;

/**
 * Cadeias de lambdas, listeners e wrappers SAM extraídos da PromocaoActivityPix.
 */
public final class PixPurchaseCallback implements B1.b {
public PixPurchaseCallback(PromocaoActivityPix promocaoActivityPix, B1.a_2 billingRequest, int i) {
  this.kind = i;
  this.pix = promocaoActivityPix;
  this.billingRequest = billingRequest;
}
  @Override
  public final void b(B1.j_2 billingResult) {
    B1.a_2 billingRequest = this.billingRequest;
    PromocaoActivityPix promocaoActivityPix = this.pix;
    // Kind 0 closes with runnable 4 and retries through listener kind 2, which closes with 6.
    // Other kinds close with 3 and retry through listener kind 1, which closes with 5. A failed
    // retry writes nothing and sends no further request, so each request is attempted at most
    // twice.
    switch (this.kind) {
        case 0:
            int i = PromocaoActivityPix.requestId;
            promocaoActivityPix.getClass();
            if (billingResult.a == 0) {
                promocaoActivityPix.preferences.writeFlag("compra_pendente", false);
                promocaoActivityPix.preferences.writeFlag("premium", true);
                promocaoActivityPix.runOnUiThread(new PixActivityRunnable(promocaoActivityPix, 4));
                return;
            } else {
                promocaoActivityPix.billingClient.a(billingRequest, new PixPurchaseListener(promocaoActivityPix, 2));
                return;
            }
        default:
            int i2 = PromocaoActivityPix.requestId;
            promocaoActivityPix.getClass();
            if (billingResult.a == 0) {
                promocaoActivityPix.preferences.writeFlag("compra_pendente", false);
                promocaoActivityPix.preferences.writeFlag("premium", true);
                promocaoActivityPix.runOnUiThread(new PixActivityRunnable(promocaoActivityPix, 3));
                return;
            } else {
                promocaoActivityPix.billingClient.a(billingRequest, new PixPurchaseListener(promocaoActivityPix, 1));
                return;
            }
    }
  }


  public final int kind;
  public final PromocaoActivityPix pix;

  /**
   * Kept so that the retry reuses the same request, including the purchase token placed in its
   * field J.
   */
  public final B1.a_2 billingRequest;
}
