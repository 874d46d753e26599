/*
 * Receives broadcasts for the signal quality screen in one of two modes fixed at construction.
 * Mode 0 shows or hides that screen's warning layout whenever location providers change. Any other
 * mode reads network info from the broadcast and passes it to the screen's handler after half a
 * second.
 */
package app.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.view.View;

import app.tasks.DispatchRunnable;
import utils.ConnectivityUtils;

import com.quametia.wifiqrcode.QualidadeSinalActivity;

public final class ConnectivityReceiver extends BroadcastReceiver {
    public final int mode;
    public final QualidadeSinalActivity activity;

    public ConnectivityReceiver(QualidadeSinalActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }


    @Override
    public final void onReceive(Context context, Intent intent) {
        switch(this.mode) {
            case 0:
            {
                // The mode 0 receiver ignores every other action it receives.
                if (intent.getAction().matches("android.location.PROVIDERS_CHANGED")) {
                    if (!ConnectivityUtils.isLocationEnabled(context)) {
                        // The warning shows only while the location check fails.
                        this.activity.wifiWarningLayout.setVisibility(View.VISIBLE);
                    } else {
                        this.activity.wifiWarningLayout.setVisibility(View.GONE);
                    }
                }
                return;
            }
            default:
            {
                NetworkInfo parcelableExtra = intent.getParcelableExtra("networkInfo");
                // Broadcasts without a networkInfo extra are dropped; otherwise a DispatchRunnable
                // with code 8 runs on the activity's handler thread 500 ms later.
                if (parcelableExtra != null) {
                    this.activity.handler.postDelayed(new DispatchRunnable(this.activity, parcelableExtra, 8, false), 500);
                }
                return;
            }
        }
    }

}
