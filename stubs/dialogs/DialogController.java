package dialogs;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;

/**
 * Stand-in for AppCompat's AlertController: the message and buttons of one AlertDialog. The
 * message is shown when the dialog is first shown; messageView is the dialog's message view once
 * it is shown. The fields k/o/s (button views), m/q/u (their click messages), K (the handler that
 * dismisses dialog b on message 1) are the internals that the library code merged into
 * app.listeners.ActionClickListener (mode 4) reads.
 */
public class DialogController {
    public CharSequence message;
    public TextView messageView;
    public View k;
    public View o;
    public View s;
    public Message m;
    public Message q;
    public Message u;
    public final Object b;
    public final Handler K;

    public DialogController(android.app.AlertDialog dialog) {
        this.b = dialog;
        // Only message 1 (dismiss) is handled; AppCompat's handler also runs a button's click
        // listener for the positive, negative and neutral button messages.
        this.K = new Handler(Looper.getMainLooper(), msg -> {
            if (msg.what == 1) {
                ((DialogInterface) msg.obj).dismiss();
            }
            return true;
        });
    }

    /** Sets button which (-1 positive, -2 negative, -3 neutral) of the dialog. */
    public void setButton(int which, CharSequence text, DialogInterface.OnClickListener listener) {
        ((android.app.AlertDialog) this.b).setButton(which, text, listener);
    }
}
