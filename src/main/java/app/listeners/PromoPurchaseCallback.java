/*
 * Receives the result of a billingClient.a request sent for PromocaoActivity. Code 0 clears
 * compra_pendente, sets premium and posts a PromoActivityRunnable that closes the screen. Any
 * other code resends the stored request once, with a PromoPurchaseListener as the handler of the
 * second result.
 */
package app.listeners;

import com.quametia.wifiqrcode.PromocaoActivity;

/**
 * Cadeias de lambdas, listeners e wrappers SAM extraídos da PromocaoActivity.
 */
public final class PromoPurchaseCallback implements B1.b {
public PromoPurchaseCallback(PromocaoActivity promocaoActivity, B1.a_2 billingRequest, int i) {
  this.kind = i;
  this.activity = promocaoActivity;
  this.billingRequest = billingRequest;
}
  @Override
  public final void b(B1.j_2 billingResult) {
    B1.a_2 billingRequest = this.billingRequest;
    PromocaoActivity promocaoActivity = this.activity;
    // Kind 0 closes with runnable 5 and retries through listener kind 2, which closes with 6.
    // Other kinds close with 3 and retry through listener kind 1, which closes with 4. A second
    // failure writes nothing.
    switch (this.kind) {
        case 0:
            int i = PromocaoActivity.requestId;
            promocaoActivity.getClass();
            if (billingResult.a == 0) {
                promocaoActivity.preferences.writeFlag("compra_pendente", false);
                promocaoActivity.preferences.writeFlag("premium", true);
                promocaoActivity.runOnUiThread(new PromoActivityRunnable(promocaoActivity, 5));
                return;
            } else {
                promocaoActivity.billingClient.a(billingRequest, new PromoPurchaseListener(promocaoActivity, 2));
                return;
            }
        default:
            int i2 = PromocaoActivity.requestId;
            promocaoActivity.getClass();
            if (billingResult.a == 0) {
                promocaoActivity.preferences.writeFlag("compra_pendente", false);
                promocaoActivity.preferences.writeFlag("premium", true);
                promocaoActivity.runOnUiThread(new PromoActivityRunnable(promocaoActivity, 3));
                return;
            } else {
                promocaoActivity.billingClient.a(billingRequest, new PromoPurchaseListener(promocaoActivity, 1));
                return;
            }
    }
  }


  public final int kind;

  public final PromocaoActivity activity;

  /**
   * The request handed back to billingClient.a on retry, still carrying the token set in J.
   */
  public final B1.a_2 billingRequest;
}
