/*
 * Button handler for dialogs on the initial purchase screen, with the effect chosen by action.
 * Actions 0 and 1 mirror the two choices of the confirmation dialog built by ButtonClickListener,
 * and 2 recreates the screen. Action 3 builds a follow-up dialog whose buttons are actions 5 and
 * 6, 4 only dismisses, and 5 re-triggers the skip button. Any other value finishes the activity.
 */
package app.listeners;

import android.content.DialogInterface;

import com.quametia.wifiqrcode.CompraInicialActivity;
import androidx.appcompat.app.AlertParams;

public final class PurchaseDialogListener implements DialogInterface.OnClickListener {

    public final int action;
    public final CompraInicialActivity activity;

    public PurchaseDialogListener(CompraInicialActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        switch(action){

            case 0:

                dialog.dismiss();

                int i = CompraInicialActivity.initialPurchaseState;
                // Runs the same billing step as ButtonClickListener action 0, after closing the
                // dialog.
                activity.runBillingStep(1);

            break;

            case 1:

                dialog.dismiss();
                // Records that the purchase screen was shown and then requests consent, matching
                // the else branch in ButtonClickListener.
                activity.preferences.writeFlag("mostrou_tela_compra_abertura", true);
                activity.requestConsentInfo();

            break;

            case 2:

                dialog.dismiss();
                activity.recreate();

            break;

            // compras (CompraInicialActivity)
            case 3:

                int j = CompraInicialActivity.initialPurchaseState;

                activity.getClass();
                // Unlike the other actions, this one does not dismiss the triggering dialog. It
                // builds a new non-cancelable dialog by writing its AlertParams fields directly.
                billing.DialogBuilder dialog3 = new billing.DialogBuilder(activity);
                String title = activity.getString(2132017427);
                // parâmetros do diálogo ajustados diretamente
                AlertParams params = dialog3.params;
                params.title = title;
                params.message = activity.getString(2132017426);
                params.cancelable = false;
                String positiveText = activity.getString(2132017409);
                PurchaseDialogListener positiveListener = new PurchaseDialogListener(activity, 5);
                params.positiveText = positiveText;
                params.positiveListener = positiveListener;
                String negativeText = activity.getString(2132017640);
                PurchaseDialogListener negativeListener = new PurchaseDialogListener(activity, 6);
                params.negativeText = negativeText;
                params.negativeListener = negativeListener;
                dialog3.e().show();

            break;

            // compras (CompraInicialActivity)
            case 4:

                dialog.dismiss();

            break;


            // compras (CompraInicialActivity)
            case 5:

                // isBillingReady is set first. If skipButton uses ButtonClickListener action 1,
                // its check then fails, so it records the flag and requests consent without
                // showing the confirmation dialog.
                activity.isBillingReady = true;
                activity.skipButton.performClick();

            break;


            // compras (CompraInicialActivity)
            default:

                // Action 6, the negative button of the action 3 dialog, lands here, as does any
                // value above it.
                activity.finish();

            break;

        }
    }
}
