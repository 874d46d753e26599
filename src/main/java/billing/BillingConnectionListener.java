/*
 * Reacts to the end of billing setup for MainActivity. When result.a is 0, it sends one purchase
 * query per product type, each with its own BillingListener told which type it answers. Any other
 * result, and a disconnection, are ignored.
 */
package billing;

import B1.a_2;
import B1.j_2;

import app.listeners.BillingListener;

import com.quametia.wifiqrcode.MainActivity;

/**
 * MainActivity's billing connection listener: once connected, the user's "inapp" and "subs"
 * purchases are queried (onResume skips its first run, so this is the first check).
 */
public final class BillingConnectionListener implements BillingStateListener {
    public final MainActivity activity;

    public BillingConnectionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSetupFinished(j_2 result) {
        if (result.a != 0) {
            return;
        }
        for (String type : new String[]{"inapp", "subs"}) {
            // Each type gets a fresh parameter object, so the two queries never share params.
            a_2 params = new a_2();
            params.J = type;
            this.activity.billingClient.queryPurchasesAsync(params.a(), new BillingListener(this.activity, type));
        }
    }

    @Override
    public void onDisconnected() {
    }
}
