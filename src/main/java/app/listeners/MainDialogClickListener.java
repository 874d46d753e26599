/*
 * Handles MainActivity dialog buttons, with action choosing among permission requests, opening the
 * promotion, re-enabling scanning, opening the store listing, and dismissing the dialog then
 * recreating the activity.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.app.ActivityCompat;

import com.quametia.wifiqrcode.MainActivity;

public final class MainDialogClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final int action;

    public MainDialogClickListener(MainActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MainActivity activity = this.activity;
        switch (action) {
            case 0:
                Bitmap lastBitmap = MainActivity.lastBitmap;
                activity.getClass();
                dialog.cancel();
                // The dialog is cancelled before the system prompt. Request code 1 identifies this
                // storage request, apart from code 0 used for the camera in action 3, when the
                // result reaches the activity's permission callback.
                ActivityCompat.requestPermissions(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                return;
            case 1:
                Bitmap lastBitmap2 = MainActivity.lastBitmap;
                activity.openPromo();
                return;
            case 2:
                // Scanning is re-enabled only through this flag; nothing here restarts the camera.
                activity.scanEnabled = true;
                dialog.dismiss();
                return;
            case 3:
                Bitmap lastBitmap3 = MainActivity.lastBitmap;
                activity.getClass();
                dialog.cancel();
                ActivityCompat.requestPermissions(activity, new String[]{"android.permission.CAMERA"}, 0);
                return;
            case 4:
                Bitmap lastBitmap4 = MainActivity.lastBitmap;
                activity.getClass();
                // The market scheme opens the store app. If no activity handles it,
                // ActivityNotFoundException leads to the same listing over https in a browser.
                // Both intents carry NEW_TASK.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + activity.getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
                return;
            case 5:
                Bitmap lastBitmap5 = MainActivity.lastBitmap;
                activity.getClass();
                dialog.dismiss();
                // Action 5 and every unlisted value behave the same: dismiss, then recreate.
                activity.recreate();
                return;
            default:
                Bitmap lastBitmap6 = MainActivity.lastBitmap;
                activity.getClass();
                dialog.dismiss();
                activity.recreate();
                return;
        }
    }
}
