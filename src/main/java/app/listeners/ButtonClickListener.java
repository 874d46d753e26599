/*
 * Handles clicks on the initial purchase screen's buttons, with behaviour chosen by action. Action
 * 0 runs billing step 1. Action 1 either asks for confirmation or records that the purchase screen
 * was shown and requests consent. Any other value acts as the back button.
 */
package app.listeners;

import android.view.View;

import com.quametia.wifiqrcode.CompraInicialActivity;
import androidx.appcompat.app.AlertParams;

public final class ButtonClickListener implements View.OnClickListener {

    public final int action;
    public final CompraInicialActivity activity;

    public ButtonClickListener(CompraInicialActivity activity, int action){
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        switch(action){

            case 0:

                int i = CompraInicialActivity.initialPurchaseState;
                activity.runBillingStep(1);

                break;

            case 1:

                // The confirmation dialog appears only while neither isAdsLoading nor
                // isBillingReady is set. Its positive button maps to PurchaseDialogListener action
                // 0 (billing step 1), and its negative button maps to action 1, the same path as
                // the else branch.
                if (!activity.isAdsLoading && !activity.isBillingReady) {

                    billing.DialogBuilder dialog2 = new billing.DialogBuilder(activity);
                    dialog2.k(2132017412);
                    // parâmetros do diálogo ajustados diretamente
                    AlertParams params = dialog2.params;
                    // The dialog is not cancelable, so the user must pick one of its two buttons.
                    params.cancelable = false;
                    params.message = params.context.getText(2132017785);
                    dialog2.j(2132017863, new PurchaseDialogListener(activity, 0));
                    dialog2.i(2132017633, new PurchaseDialogListener(activity, 1));
                    dialog2.e().show();
                } else {
                    activity.preferences.writeFlag("mostrou_tela_compra_abertura", true);
                    activity.requestConsentInfo();
                }

                // This is set on both branches, so a second tap on this button skips the dialog
                // and goes straight to the else branch.
                activity.isAdsLoading = true;

            break;

            default:

                int j = CompraInicialActivity.initialPurchaseState;
                activity.onBackPressed();

            break;
        }
    }
}
