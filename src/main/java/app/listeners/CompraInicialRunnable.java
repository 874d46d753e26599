/*
 * Carries purchase-screen UI actions onto the main thread, posted by the billing callbacks through
 * runOnUiThread. kind picks the action. Kinds 0 and 4 rewrite the title and subtitle from the
 * stored product or pendingSku, and kind 1 shows the pending-purchase dialog. Kind 5 closes the
 * loading dialog and then chooses between that dialog and the main screen. Kinds 2, 3 and every
 * other value open MainActivity and close the purchase screen.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;

import com.quametia.wifiqrcode.CompraInicialActivity;
import com.quametia.wifiqrcode.MainActivity;

import java.util.ArrayList;

public final class CompraInicialRunnable implements Runnable {
    // Selects which UI action runs on the purchase screen.
    public final int kind;
    public final CompraInicialActivity activity;

    public CompraInicialRunnable(CompraInicialActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        CompraInicialActivity activity = this.activity;
        switch (kind) {
            case 0:
                // This reads the same last element of the first offer's b.K list that
                // CompraInicialCallbacks stores in pendingSku, then appends a string resource. A
                // null paymentHelper or an empty list throws on the main thread.
                activity.subtitleText.setText(((B1.m_2) ((ArrayList) ((B1.n_2) activity.paymentHelper.h.get(0)).b.K).get(((ArrayList) ((B1.n_2) activity.paymentHelper.h.get(0)).b.K).size() - 1)).a + activity.getString(2132017723));
                return;
            case 1: {
                int i = CompraInicialActivity.initialPurchaseState;
                activity.showPendingPurchaseDialog(activity);
                return;
            }
            case 2: {
                int i = CompraInicialActivity.initialPurchaseState;
                activity.startActivity(new Intent(activity, MainActivity.class));
                // Calling finish after startActivity removes the purchase screen from the back
                // stack, so back from MainActivity does not return here.
                activity.finish();
                return;
            }
            case 3: {
                int i = CompraInicialActivity.initialPurchaseState;
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
                return;
            }
            case 4:
                // pendingSku is set only in the product-details callback, so before that it prints
                // as null.
                activity.subtitleText.setText(activity.pendingSku + activity.getString(2132017756));
                activity.titleText.setText(2132017444);
                return;
            case 5: {
                int i = CompraInicialActivity.initialPurchaseState;
                Dialog dialog = activity.loadingDialog;
                // A null or already hidden dialog is skipped, so this kind also works when no
                // loading dialog was created.
                if (dialog != null && dialog.isShowing()) {
                    activity.loadingDialog.dismiss();
                }
                // compra_pendente decides the outcome. While it is set, the user stays here with
                // the pending dialog; otherwise MainActivity opens.
                if (activity.preferences.readFlag("compra_pendente")) {
                    activity.showPendingPurchaseDialog(activity);
                } else {
                    activity.startActivity(new Intent(activity, MainActivity.class));
                    activity.finish();
                }
                return;
            }
            default: {
                int i = CompraInicialActivity.initialPurchaseState;
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
                return;
            }
        }
    }
}
