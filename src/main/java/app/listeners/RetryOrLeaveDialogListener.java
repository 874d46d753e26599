/*
 * Handles the button of several offline or error dialogs. onClick reads action, casts target to
 * the matching activity (or to a DispatchRunnable carrying one), then either recreates that screen
 * or leaves it. Action and target type are fixed together at construction.
 */
package app.listeners;

import android.app.Activity;
import android.content.DialogInterface;

import app.tasks.DispatchRunnable;

import com.quametia.wifiqrcode.CompraInicialActivity;
import com.quametia.wifiqrcode.EscolhaIdiomaActivity;
import com.quametia.wifiqrcode.QualidadeSinalActivity;
import com.quametia.wifiqrcode.SplashActivity;

/**
 * Shared dialog listener. Action picks the branch and the type target must have, or the cast
 * throws ClassCastException: 0 CompraInicialActivity, 1 EscolhaIdiomaActivity, 2
 * QualidadeSinalActivity, 3 a DispatchRunnable whose second is a QualidadeSinalActivity, any other
 * value SplashActivity.
 * The button either retries the screen (recreate: the offline dialogs of CompraInicialActivity and
 * SplashActivity) or leaves it (finish or back: the others).
 */
public final class RetryOrLeaveDialogListener implements DialogInterface.OnClickListener {

    public final Object target;
    public final int action;

    public RetryOrLeaveDialogListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        switch (action) {

            case 0:

                int i = CompraInicialActivity.initialPurchaseState;
                CompraInicialActivity activity1 = (CompraInicialActivity) target;
                // The activity is rebuilt through recreate(); this branch calls no dismiss().
                activity1.recreate();

                break;

            // idioma (EscolhaIdiomaActivity)
            case 1:

                int j = EscolhaIdiomaActivity.DEFAULT_INDEX;
                EscolhaIdiomaActivity activity2 = (EscolhaIdiomaActivity) target;
                // finish() closes the language screen directly; the dialog is not dismissed first.
                activity2.finish();

                break;

            // qualidade do sinal (QualidadeSinalActivity)
            case 2:

                int k = QualidadeSinalActivity.DEFAULT_VALUE;
                QualidadeSinalActivity activity3 = (QualidadeSinalActivity) target;
                // getClass() throws NullPointerException on a null target, so this fails before
                // the dialog is dismissed.
                activity3.getClass();
                dialog.dismiss();
                // onBackPressed() runs after the dialog is gone, so leaving the screen goes
                // through the activity's own back handling.
                activity3.onBackPressed();

                break;

            // qualidade do sinal (QualidadeSinalActivity)
            case 3:
                DispatchRunnable runnable = (DispatchRunnable) target;
                // As in case 2, a null runnable throws here, before the dialog closes.
                runnable.getClass();
                dialog.dismiss();
                // The activity is taken from the runnable's second field; the cast throws if the
                // runnable holds another type there.
                Activity activity4 = (QualidadeSinalActivity) runnable.second;
                // Skips finish() when the activity is already finishing.
                if (!activity4.isFinishing())
                    activity4.finish();

                break;

            // abertura (SplashActivity)
            default:

                int l = SplashActivity.DEFAULT_CODE;
                SplashActivity activity5 = (SplashActivity) target;
                // recreate() runs the splash's creation again from the start.
                activity5.recreate();

                break;
        }
    }
}
