/*
 * Dialog button handler for PromocaoActivity: kind 0 closes the dialog and fires the buy button,
 * while other kinds leave the screen.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.quametia.wifiqrcode.MainActivity;
import com.quametia.wifiqrcode.PromocaoActivity;

/**
 * Cadeias de lambdas, listeners e wrappers SAM extraídos da PromocaoActivity.
 */
public final class PromoDialogClickListener implements DialogInterface.OnClickListener {
public PromoDialogClickListener(PromocaoActivity promocaoActivity, int i) {
  this.kind = i;
  this.activity = promocaoActivity;
}
  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    PromocaoActivity promocaoActivity = activity;
    switch (kind) {
        case 0:
            dialogInterface.dismiss();
            // performClick runs buyLayout's own click listener, as if the user had tapped it,
            // after the dialog is gone.
            promocaoActivity.buyLayout.performClick();
            return;
        default:
            // MainActivity opens unless the launching intent carries tipo equal to resultado_wifi;
            // in that case the activity only finishes.
            if (!promocaoActivity.getIntent().hasExtra("tipo") || !promocaoActivity.getIntent().getStringExtra("tipo").equals("resultado_wifi")) {
                promocaoActivity.startActivity(new Intent(promocaoActivity, MainActivity.class));
            }
            promocaoActivity.finish();
            return;
    }
  }


  public final int kind;

  public final PromocaoActivity activity;
}
