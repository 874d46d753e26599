/*
 * Switches the creation screen between QR code and barcode format when the selected radio button
 * changes. It updates codeFormat, which the generate action reads, along with which inputs are
 * visible and the generate button's label.
 */
package app.listeners;

import android.view.View;
import android.widget.RadioGroup;

import com.quametia.wifiqrcode.CriarQRCodeActivity;
import com.quametia.wifiqrcode.R;

public final class QRTypeRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final CriarQRCodeActivity activity;

    public QRTypeRadioListener(CriarQRCodeActivity activity) {
        this.activity = activity;
    }

        @Override // android.widget.RadioGroup.OnCheckedChangeListener
        public final void onCheckedChanged(RadioGroup radioGroup, int i) {
            // Only qr_radio selects QRCode. Any other checked id, including -1 when the selection
            // is cleared, selects Barcode.
            if (i == R.id.qr_radio) {
                activity.codeFormat = "QRCode";
                activity.barcodeInput.setVisibility(View.GONE);
                activity.linkPanel.setVisibility(View.VISIBLE);
                activity.generateButton.setText(activity.getString(R.string.frase_gerar_criar_qr));
                return;
            }
            // The barcode field is shown and the link panel hidden, the reverse of the QR branch.
            activity.codeFormat = "Barcode";
            activity.barcodeInput.setVisibility(View.VISIBLE);
            activity.linkPanel.setVisibility(View.GONE);
            activity.generateButton.setText(activity.getString(R.string.frase_gerar_criar_codigo));
        }
}
