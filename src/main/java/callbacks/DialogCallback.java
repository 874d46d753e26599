/*
 * n has an empty body and the class keeps no state, so the dialog choice it serves runs no code
 * here.
 */
package callbacks;

import com.quametia.wifiqrcode.ResultadoQRCode;
import components.RatingDismissListener;

/**
 * The "later" listener of ResultadoQRCode's rating dialog (kind 6): the dialog closes itself and
 * the screen stays.
 */
public final class DialogCallback implements RatingDismissListener {
    public DialogCallback(ResultadoQRCode activity, int kind) {
    }

    @Override
    public void n() {
    }
}
