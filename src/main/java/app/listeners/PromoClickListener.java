/*
 * Click handler for PromocaoActivity. Kind 0 starts the purchase path by querying details for the
 * premium_vitalicio in-app product, and every other kind acts as back.
 */
package app.listeners;

import android.view.View;

import com.quametia.wifiqrcode.PromocaoActivity;

/**
 * Cadeias de lambdas, listeners e wrappers SAM extraídos da PromocaoActivity.
 */
public final class PromoClickListener implements View.OnClickListener {
public PromoClickListener(PromocaoActivity promocaoActivity, int i) {
  this.kind = i;
  this.activity = promocaoActivity;
}
  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    PromocaoActivity promocaoActivity = this.activity;
    switch (this.kind) {
        case 0:
            int i = PromocaoActivity.requestId;
            promocaoActivity.getClass();
            // The query result goes to PromoPurchaseListener kind 5. That kind takes the default
            // branch of its d, which launches the purchase flow for the first product returned.
            messaging.RequestBuilder requestBuilder = new messaging.RequestBuilder(2);
            w1.d_2 paramsBuilder = new w1.d_2(8, false);
            paramsBuilder.K = "premium_vitalicio";
            paramsBuilder.L = "inapp";
            requestBuilder.setProducts(collections.ListUtils.of(paramsBuilder.l()));
            promocaoActivity.billingClient.queryProductDetails(new holders.HistoryActivityHolder(requestBuilder), new PromoPurchaseListener(promocaoActivity, 5));
            return;
        default:
            int i2 = PromocaoActivity.requestId;
            // Any kind other than 0 behaves exactly as if the system back button had been pressed.
            promocaoActivity.onBackPressed();
            return;
    }
  }


  public final int kind;

  public final PromocaoActivity activity;
}
