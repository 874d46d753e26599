/*
 * Dismisses the dialog it is attached to and then acts on its action code: 0 calls openPromo, 1
 * builds and shows a cancelable privacy dialog from dialog_privacidade with a DismissListener, 2
 * opens the privacy policy page through a VIEW intent, and any other code only dismisses. Case 1
 * chains to case 2 by giving the new dialog's link a listener with action 2.
 */
package app.listeners;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.quametia.wifiqrcode.MainActivity;
import com.quametia.wifiqrcode.R;

public final class DialogClickListener implements View.OnClickListener {
  public final int action;
  public final MainActivity activity;
  public final AlertDialog dialog;

  public DialogClickListener(MainActivity activity, AlertDialog dialog, int i) {
    this.action = i;
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View v) {
    Dialog dialog = this.dialog;
    MainActivity activity = this.activity;
    switch (this.action) {
      case 0:
        Bitmap oldPixmap = MainActivity.lastBitmap;
        activity.getClass();
        dialog.dismiss();
        activity.openPromo();
        break;
      case 1:
        Bitmap lastBitmap = MainActivity.lastBitmap;
        activity.getClass();
        dialog.dismiss();
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_privacidade, null);
        AlertDialog privacyDialog = new AlertDialog.Builder(activity).create();
        privacyDialog.setCancelable(true);
        privacyDialog.setView(dialogView);
        TextView link = (TextView) dialogView.findViewById(R.id.privacidade_link);
        // Set before show so the listener is in place for the dialog's first dismissal.
        privacyDialog.setOnDismissListener(new app.listeners.DismissListener(activity));
        // Tapping the link dismisses the privacy dialog and opens the privacy policy page.
        link.setOnClickListener(new DialogClickListener(activity, privacyDialog, 2));
        privacyDialog.show();
        break;
      case 2:
        Bitmap bitmap = MainActivity.lastBitmap;
        activity.getClass();
        dialog.dismiss();
        // A VIEW intent that no app can handle makes startActivity throw; the catch swallows every
        // exception, so the tap then only closes the dialog.
        try {
          activity.startActivity(new Intent("android.intent.action.VIEW",
              Uri.parse("https://app.example/privacypolicy.html")));
          break;
        } catch (Exception e) {
          break;
        }
      default:
        activity.getClass();
        dialog.dismiss();
        break;
    }
  }
}
