/*
 * Runs one of several MainActivity UI steps chosen by action; BillingResultHandler posts it
 * through runOnUiThread. It reads and replaces the activity's rationaleDialog and cameraDialog
 * fields, checking each before it shows or dismisses a dialog. Actions 0 and 5 do the same thing,
 * as do action 6 and every unlisted value such as 8.
 */
package app.listeners;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.widget.Toast;

import androidx.camera.lifecycle.ProcessCameraProvider;

import com.quametia.wifiqrcode.MainActivity;

import java.util.concurrent.ExecutionException;

public final class MainActivityRunnable implements Runnable {
    public final MainActivity activity;
    public final int action;

    public MainActivityRunnable(MainActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = activity;
        switch (action) {

            case 0:
                Dialog rationaleDialog0 = mainActivity.rationaleDialog;
                // The settings dialog is shown only when no rationale dialog is visible, so a
                // repeated trigger does not stack a second dialog over it.
                if (rationaleDialog0 == null || !rationaleDialog0.isShowing()) {
                    mainActivity.showSettingsDialog();
                }
                break;

            case 1:
                Dialog rationaleDialog1 = mainActivity.rationaleDialog;
                // The visible dialog is dismissed before recreate so it is not left attached to
                // the activity instance being torn down, which Android reports as a leaked window.
                if (rationaleDialog1 != null && rationaleDialog1.isShowing()) {
                    mainActivity.rationaleDialog.dismiss();
                }
                mainActivity.recreate();
                break;

            case 2:
                Bitmap lastBitmap0 = MainActivity.lastBitmap;
                Toast.makeText(mainActivity, mainActivity.getString(2132017716), Toast.LENGTH_LONG).show();
                break;

            case 3:
                Bitmap lastBitmap1 = MainActivity.lastBitmap;
                mainActivity.getClass();
                try {
                    // get blocks until the provider future resolves; if the future failed or the
                    // wait is interrupted, the camera is not started and nothing is reported.
                    mainActivity.startCamera((ProcessCameraProvider) mainActivity.cameraProviderFuture.get());
                } catch (ExecutionException | InterruptedException e) {
                }
                break;

            case 4:
                Dialog rationaleDialog2 = mainActivity.rationaleDialog;
                if (rationaleDialog2 != null && rationaleDialog2.isShowing()) {
                    mainActivity.rationaleDialog.dismiss();
                }
                Dialog cameraDialog0 = mainActivity.cameraDialog;
                if (cameraDialog0 != null && cameraDialog0.isShowing()) {
                    mainActivity.cameraDialog.dismiss();
                }
                // Both dialogs are closed, but unlike actions 1 and 6 the activity is not
                // recreated; updateAdVisibility is called instead.
                mainActivity.updateAdVisibility();
                break;

            case 5:
                Dialog rationaleDialog3 = mainActivity.rationaleDialog;
                if (rationaleDialog3 == null || !rationaleDialog3.isShowing()) {
                    mainActivity.showSettingsDialog();
                }
                break;

            case 6:
                Dialog rationaleDialog4 = mainActivity.rationaleDialog;
                if (rationaleDialog4 != null && rationaleDialog4.isShowing()) {
                    mainActivity.rationaleDialog.dismiss();
                }
                Dialog cameraDialog1 = mainActivity.cameraDialog;
                if (cameraDialog1 != null && cameraDialog1.isShowing()) {
                    mainActivity.cameraDialog.dismiss();
                }
                mainActivity.recreate();
                break;

            case 7:
                Bitmap lastBitmap2 = MainActivity.lastBitmap;
                mainActivity.getClass();

                AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
                builder.setTitle(2132017661);
                builder.setMessage(2132017662);
                builder.setCancelable(true);

                // The positive button uses MainDialogClickListener action 6, which falls into that
                // class's default branch: dismiss and recreate.
                builder.setPositiveButton(2132017788, new MainDialogClickListener(mainActivity, 6));

                // show returns the dialog, which is stored in cameraDialog so that actions 4 and 6
                // and the default branch can dismiss it later.
                mainActivity.cameraDialog = builder.show();
                break;

            default:
                Dialog rationaleDialog5 = mainActivity.rationaleDialog;
                if (rationaleDialog5 != null && rationaleDialog5.isShowing()) {
                    mainActivity.rationaleDialog.dismiss();
                }
                Dialog cameraDialog2 = mainActivity.cameraDialog;
                if (cameraDialog2 != null && cameraDialog2.isShowing()) {
                    mainActivity.cameraDialog.dismiss();
                }
                mainActivity.recreate();
                break;
        }
    }
}
