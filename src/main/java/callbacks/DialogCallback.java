package callbacks;

import com.quametia.wifiqrcode.ResultadoQRCode;

/**
 * The "later" listener of ResultadoQRCode's rating dialog (kind 6): the dialog closes itself and
 * the screen stays.
 */
public final class DialogCallback implements I1.a_2 {
    public DialogCallback(ResultadoQRCode activity, int kind) {
    }

    @Override
    public void n() {
    }
}
