/*
 * Handles the two buttons of QualidadeSinalActivity's location-permission dialog. Mode 0 dismisses
 * it and requests ACCESS_COARSE_LOCATION through ActivityCompat; any other mode dismisses it and
 * runs the activity's back handling. The grant or denial comes back to the activity's
 * permission-result callback with request code 0.
 */
package app.listeners;

import android.Manifest;
import android.content.DialogInterface;

import com.quametia.wifiqrcode.QualidadeSinalActivity;

import androidx.core.app.ActivityCompat;

/**
 * Mode 0 asks for coarse location; any other mode closes the dialog and leaves the screen.
 */
public final class SignalPermissionDialogListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final QualidadeSinalActivity activity;

    public SignalPermissionDialogListener(QualidadeSinalActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }


    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {

        switch (this.mode){
            case 0:
            {
                // The dialog is dismissed before the permission prompt is requested. The request
                // code is 0.
                dialogInterface.dismiss();
                String[] perms = {Manifest.permission.ACCESS_COARSE_LOCATION};
                ActivityCompat.requestPermissions(this.activity, perms, 0);
                return;
            }
            default:
            {
                dialogInterface.dismiss();
                // Declining leaves through onBackPressed rather than finish(), so the activity's
                // back handling applies.
                this.activity.onBackPressed();
            }

        }
    }

}
