/*
 * Handles one share option of ResultadoQRCode's share dialog. onClick closes the dialog when it is
 * showing, then takes one of two paths. Mode 0 passes content built from resultText to
 * MessageUtils.shareContent; any other mode opens the system chooser for a plain-text SEND intent.
 * Both modes read the text currently displayed, not any stored value.
 */
package app.listeners;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.quametia.wifiqrcode.R;
import com.quametia.wifiqrcode.ResultadoQRCode;

import utils.MessageUtils;

/**
 * Options of the share dialog: mode 0 shares built content, other modes send the shown text.
 */
public final class ShareDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final ResultadoQRCode activity;
    public final AlertDialog dialog;

    public ShareDialogClickListener(ResultadoQRCode resultadoQRCode, AlertDialog alertDialog, int mode) {
        this.mode = mode;
        this.activity = resultadoQRCode;
        this.dialog = alertDialog;
    }


    @Override
    public final void onClick(View view) {
        // The fields are copied into locals; the dialog is used through its Dialog supertype for
        // isShowing and dismiss.
        final ResultadoQRCode resultadoQRCode = this.activity;
        final Dialog dialog = this.dialog;
        switch (this.mode) {
            case 0:
                // In both modes the dialog closes first, so it is gone before sharing starts.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                try {
                    // Failures are swallowed here, and the dialog is already closed.
                    MessageUtils.shareContent(resultadoQRCode, MessageUtils.buildShareContent(resultadoQRCode.resultText.getText().toString()));
                } catch (Exception unused) {
                }
                return;
            default:
                // The isShowing check means dismiss is never called on a dialog that is already
                // closed.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // This branch has no catch, so an exception from startActivity propagates.
                Intent intent = new Intent("android.intent.action.SEND");
                // Shares the text shown in resultText, not resultValue.
                String text = resultadoQRCode.resultText.getText().toString();
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", text);
                // createChooser makes the user pick an app each time, titled with the
                // compartilhar_texto string.
                resultadoQRCode.startActivity(Intent.createChooser(intent, resultadoQRCode.getString(R.string.compartilhar_texto)));
        }
    }
}
