/*
 * Dispatches clicks on the network list screen: action 0 calls checkLocationAndScan, and any other
 * action calls ListaRedesActivity.goBack with the activity, so any value other than 0 behaves as
 * back.
 */
package app.listeners;

import android.view.View;

import com.quametia.wifiqrcode.ListaRedesActivity;

public final class ListaRedesClickListener implements View.OnClickListener {
    public final ListaRedesActivity activity;
    public final int action;

    public ListaRedesClickListener(ListaRedesActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        ListaRedesActivity activity = this.activity;
        switch (action) {
            case 0:
                int defaultValue = ListaRedesActivity.DEFAULT_VALUE;
                activity.checkLocationAndScan();
                return;
            default:
                ListaRedesActivity.goBack(activity);
                return;
        }
    }
}
