/*
 * Handles two buttons on the QR creation result screen by mode: mode 0 exports an image of the
 * created code through MessageUtils, and any other mode shares a text message about the app.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.quametia.wifiqrcode.R;
import com.quametia.wifiqrcode.ResultadoCriacaoQRCode;

import utils.MessageUtils;

public final class ShareClickListener implements View.OnClickListener {
    public final int mode;
    public final ResultadoCriacaoQRCode activity;

    public ShareClickListener(ResultadoCriacaoQRCode resultadoCriacaoQRCode, int i) {
        this.mode = i;
        this.activity = resultadoCriacaoQRCode;
    }


    @Override
    public final void onClick(View view) {
        final ResultadoCriacaoQRCode resultadoCriacaoQRCode = this.activity;

        switch(this.mode) {
            case 0:
            {
                // If the intent carries a barcode extra, the barcode layout is exported; otherwise
                // the QR image view is.
                MessageUtils.exportViewImage(resultadoCriacaoQRCode, resultadoCriacaoQRCode.getIntent().hasExtra("barcode") ? resultadoCriacaoQRCode.barcodeLayout : resultadoCriacaoQRCode.qrImage);
                return;
            }
            default:
            {
                try {
                    // Builds the same app message as the scan result screen, from two strings and
                    // a store link made from this package name, separated by blank lines; an
                    // exception, such as having no share target, is caught and ignored.
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.TEXT", resultadoCriacaoQRCode.getString(R.string.receba_na_tela) + "\n\n" + resultadoCriacaoQRCode.getString(R.string.google_store) + "\n\nhttps://play.google.com/store/apps/details?id=" + resultadoCriacaoQRCode.getPackageName() + "\n\n");
                    resultadoCriacaoQRCode.startActivity(Intent.createChooser(intent, resultadoCriacaoQRCode.getString(R.string.compartilhar)));
                } catch (Exception unused) {
                }
            }
        }
    }
}
