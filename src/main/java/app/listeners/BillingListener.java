/*
 * Handles two billing callbacks for a MainActivity, keeping the activity and a text that is passed
 * to unlockPremium. b unlocks on a result code of 0; otherwise, unless premium is already active,
 * it sets the compra_pendente_acknowledge flag and posts MainActivityRunnable code 7 on the UI
 * thread. c walks the purchase list. An acknowledged purchased entry unlocks. An unacknowledged
 * purchased one sends its token through billingClient.a with a mode-0 ResultHandler, whose b
 * builds a new BillingListener on a nonzero code. A pending one sets compra_pendente.
 */
package app.listeners;

import android.graphics.Bitmap;

import com.android.billingclient.api.Purchase;
import com.quametia.wifiqrcode.MainActivity;

import java.util.Iterator;
import java.util.List;

public final class BillingListener implements B1.b, B1.q_2 {
  public final MainActivity activity;
  public final String text;

  public BillingListener(MainActivity activity, String text) {
    this.activity = activity;
    this.text = text;
  }

  @Override
  public final void b(B1.j_2 billingResult) {
    Bitmap lastBitmap = MainActivity.lastBitmap;
    MainActivity activity = this.activity;
    activity.getClass();
    if (billingResult.a == 0) {
      activity.unlockPremium(this.text);
      return;
    }
    if (activity.premium_activado) {
      return;
    }
    activity.preferences.writeFlag("compra_pendente_acknowledge", true);
    activity.runOnUiThread(new MainActivityRunnable(activity, 7));
  }

  @Override
  public final void c(B1.j_2 billingResult, List list) {
    Bitmap lastBitmap = MainActivity.lastBitmap;
    MainActivity activity = this.activity;
    activity.getClass();
    // A nonzero code returns before the list is read.
    if (billingResult.a != 0) return;
    Iterator iterator = list.iterator();
    while (iterator.hasNext()) {
      Purchase purchase = (Purchase) iterator.next();
      // State 1 is PURCHASED in Play Billing; the first acknowledged one unlocks and returns,
      // skipping any later entries.
      if (purchase.getPurchaseState() == 1 && purchase.isAcknowledged()) {
        activity.unlockPremium(this.text);
        return;
      }
      if (purchase.getPurchaseState() == 1) {
        String purchaseToken = purchase.getPurchaseToken();
        if (purchaseToken == null) {
          throw new IllegalArgumentException("Purchase token must be set");
        }
        B1.a_2 params = new B1.a_2();
        params.J = purchaseToken;
        activity.billingClient.a(
                params,
                new ResultHandler(
                        activity, text, params, 0));
      } else if (purchase.getPurchaseState() == 2 && !activity.premium_activado) {
        activity.preferences.writeFlag("compra_pendente", true);
        activity.runOnUiThread(new MainActivityRunnable(activity, 5));
      }
    }
  }
}
