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
            d3.d_2 requestBuilder = new d3.d_2(2);
            w1.d_2 paramsBuilder = new w1.d_2(8, false);
            paramsBuilder.K = "premium_vitalicio";
            paramsBuilder.L = "inapp";
            requestBuilder.h0(C2.d_2.f(paramsBuilder.l()));
            promocaoActivity.billing.e(new B.f0_2(requestBuilder), new PromoPurchaseListener(promocaoActivity, 5));
            return;
        default:
            int i2 = PromocaoActivity.requestId;
            promocaoActivity.onBackPressed();
            return;
    }
  }


  public final int kind;

  public final PromocaoActivity activity;
}
