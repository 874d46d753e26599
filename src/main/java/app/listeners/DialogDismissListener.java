/*
 * Closes a dialog when one of its buttons is clicked, with the action code choosing between
 * dismiss and cancel. Codes 0 to 3 dismiss; 4 and any other value cancel, which also fires the
 * dialog's cancel listener if one is set.
 */
package app.listeners;

import android.content.DialogInterface;
import android.graphics.Bitmap;

import com.quametia.wifiqrcode.CriarQRCodeActivity;
import com.quametia.wifiqrcode.EscolhaIdiomaActivity;
import com.quametia.wifiqrcode.HistoricoLeiturasActivity;
import com.quametia.wifiqrcode.MainActivity;

public final class DialogDismissListener implements DialogInterface.OnClickListener {

    /**
     * Only separates dismiss (0 to 3) from cancel (4, higher or negative values).
     */
    public final int action;

    public DialogDismissListener(int action){
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {

        switch (action){
            case 0:
                int i2 = CriarQRCodeActivity.DEFAULT_INDEX;
                dialogInterface.dismiss();
                break;
            case 1:
                int i3 = EscolhaIdiomaActivity.DEFAULT_INDEX;
                dialogInterface.dismiss();
                break;
            case 2:
                int i4 = HistoricoLeiturasActivity.DEFAULT_INDEX;
                dialogInterface.dismiss();
                break;
            case 3:
                dialogInterface.dismiss();
                break;
            case 4:
                Bitmap bitmap = MainActivity.lastBitmap;
                // Unlike dismiss, cancel first notifies any OnCancelListener on the dialog and
                // then dismisses it.
                dialogInterface.cancel();
                break;
            default:
                Bitmap bitmap2 = MainActivity.lastBitmap;
                dialogInterface.cancel();
                break;
        }
    }
}
