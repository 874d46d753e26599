/*
 * Handles four buttons on the scan result screen, with the action set by the mode fixed at
 * construction: copy the result, search the web for it, open a share dialog, or share a message
 * about the app. Each action reads the activity's fields at click time, not at construction.
 * Exceptions thrown by the copy, search and app-share actions are caught and ignored.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.quametia.wifiqrcode.R;
import com.quametia.wifiqrcode.ResultadoQRCode;

public final class ResultClickListener implements View.OnClickListener {
    public final int mode;
    public final ResultadoQRCode activity;

    public ResultClickListener(ResultadoQRCode resultadoQRCode, int mode) {
        this.mode = mode;
        this.activity = resultadoQRCode;
    }


    @Override
    public final void onClick(View view) {
        final ResultadoQRCode activity = this.activity;
        Uri format;
        switch (this.mode) {
            case 0:
                try {
                    // The toast is shown before the copy, so it appears even if the clipboard call
                    // then throws.
                    Toast.makeText(activity, activity.getString(R.string.text_copiado), Toast.LENGTH_LONG).show();
                    ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("", activity.resultValue));
                    return;
                } catch (Exception unused) {
                    return;
                }
            case 1:
                try {
                    // Uri.encode percent-encodes the shown text so that spaces and symbols stay
                    // inside the query; for example, "a b&c" becomes a%20b%26c.
                    format = Uri.parse("https://www.google.com/search?q=" + Uri.encode(String.valueOf(activity.resultText.getText())));
                    // Throws if no app can handle the view intent, and the catch turns that into a
                    // no-op.
                    activity.startActivity(new Intent("android.intent.action.VIEW", format));
                    return;
                } catch (Exception unused2) {
                    return;
                }
            case 2:
                // The dialog is cancelable, so the back button or a tap outside it closes it.
                final AlertDialog alert = new AlertDialog.Builder(activity).create();
                alert.setCancelable(true);
                // Inflated with no parent because setView makes the dialog its container.
                final View customLayout = LayoutInflater.from(activity).inflate(R.layout.card, null);
                alert.setView(customLayout);
                // Both listeners receive the activity and this dialog; the trailing 0 and 1 set
                // each listener's mode.
                customLayout.findViewById(R.id.share_1).setOnClickListener(new ShareDialogClickListener(activity, alert, 0));
                customLayout.findViewById(R.id.share_2).setOnClickListener(new ShareDialogClickListener(activity, alert, 1));
                alert.show();
                return;
            default:
                try {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    // The message joins two strings and a store link built from this app's package
                    // name, separated by blank lines.
                    intent.putExtra("android.intent.extra.TEXT", activity.getString(R.string.receba_na_tela) + "\n\n" + activity.getString(R.string.google_store) + "\n\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName() + "\n\n");
                    // The chooser makes the system list share targets each time instead of going
                    // straight to a default app.
                    activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.compartilhar)));
                    return;
                } catch (Exception unused3) {
                    return;
                }
        }
    }
}
