/*
 * Handles dialog button clicks for several screens. The action value chooses the branch, and
 * target is cast to the activity type that branch expects, so a target that does not match its
 * action throws ClassCastException.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.quametia.wifiqrcode.ListaRedesActivity;
import com.quametia.wifiqrcode.MainActivity;
import com.quametia.wifiqrcode.PromocaoActivityPix;

public final class ExitDialogClickListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int action;

    public ExitDialogClickListener(Object target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0:
                dialog.dismiss();
                ((ListaRedesActivity) target).onBackPressed();
                return;
            case 1:
                PromocaoActivityPix promoActivity = (PromocaoActivityPix) target;
                // hasExtra is checked before getStringExtra, so equals is not called on a missing
                // extra. With tipo equal to resultado_wifi the screen only finishes; otherwise
                // MainActivity is started first.
                if (promoActivity.getIntent().hasExtra("tipo") && promoActivity.getIntent().getStringExtra("tipo").equals("resultado_wifi")) {
                    promoActivity.finish();
                    return;
                }
                promoActivity.startActivity(new Intent(promoActivity, (Class<?>) MainActivity.class));
                promoActivity.finish();
                return;
            default:
                ((billing.DialogBuilder) target).getClass();
                return;
        }
    }
}
