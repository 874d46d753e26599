/*
 * Handles ListaRedesActivity permission dialog buttons: action 0 hands the dialog to
 * dismissAndGoBack, action 1 dismisses it and finishes the screen, and any other action dismisses
 * it and requests coarse location.
 */
package app.listeners;

import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

import com.quametia.wifiqrcode.ListaRedesActivity;

public final class PermissionDialogListener implements DialogInterface.OnClickListener {
    public final ListaRedesActivity activity;
    public final int action;

    public PermissionDialogListener(ListaRedesActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ListaRedesActivity activity = this.activity;
        switch (action) {
            case 0:
                ListaRedesActivity.dismissAndGoBack(activity, dialog);
                return;
            case 1:
                int defaultValue = ListaRedesActivity.DEFAULT_VALUE;
                activity.getClass();
                dialog.dismiss();
                activity.finish();
                return;
            default:
                int defaultValue2 = ListaRedesActivity.DEFAULT_VALUE;
                activity.getClass();
                dialog.dismiss();
                // Request code 0 identifies this request in the activity's permission result
                // callback; the dialog is dismissed first so it does not stay behind the system
                // prompt.
                ActivityCompat.requestPermissions(activity, new String[]{"android.permission.ACCESS_COARSE_LOCATION"}, 0);
                return;
        }
    }
}
