package billing;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AlertParams;

/**
 * Stand-in for AppCompat's AlertDialog.Builder: collects title, message, custom views, buttons and
 * cancelable in params and builds an AlertDialog (an android.app.AlertDialog) from them. The
 * code calls setTitle also as k, setPositiveButton as j, setNegativeButton as i and create as e.
 */
public class DialogBuilder {
    public final AlertParams params;

    public DialogBuilder(Context context) {
        this.params = new AlertParams(context);
    }

    public DialogBuilder setTitle(int titleId) {
        this.params.title = this.params.context.getText(titleId);
        return this;
    }

    public final DialogBuilder k(int titleId) {
        return setTitle(titleId);
    }

    public DialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        this.params.positiveText = this.params.context.getText(textId);
        this.params.positiveListener = listener;
        return this;
    }

    public final DialogBuilder j(int textId, DialogInterface.OnClickListener listener) {
        return setPositiveButton(textId, listener);
    }

    public DialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        this.params.negativeText = this.params.context.getText(textId);
        this.params.negativeListener = listener;
        return this;
    }

    public final DialogBuilder i(int textId, DialogInterface.OnClickListener listener) {
        return setNegativeButton(textId, listener);
    }

    public AlertDialog create() {
        AlertParams p = this.params;
        // No theme is resolved; AppCompat's Builder picks an alert-dialog theme from the context
        // for the dialog.
        AlertDialog dialog = new AlertDialog(p.context);
        if (p.customTitleView != null) {
            dialog.setCustomTitle(p.customTitleView);
        } else if (p.title != null) {
            dialog.setTitle(p.title);
        }
        dialog.controller.message = p.message;
        if (p.view != null) {
            dialog.setView(p.view);
        }
        if (p.positiveText != null) {
            dialog.controller.setButton(DialogInterface.BUTTON_POSITIVE, p.positiveText, p.positiveListener);
        }
        if (p.negativeText != null) {
            dialog.controller.setButton(DialogInterface.BUTTON_NEGATIVE, p.negativeText, p.negativeListener);
        }
        // AppCompat only calls setCanceledOnTouchOutside(true) when cancelable, and also passes
        // cancel, dismiss and key listeners, which this stub never sets.
        dialog.setCancelable(p.cancelable);
        dialog.setCanceledOnTouchOutside(p.cancelable);
        return dialog;
    }

    public final AlertDialog e() {
        return create();
    }
}
