/*
 * UI-thread action for PromocaoActivity, chosen by kind at construction. Kind 2 shows the stored
 * price in priceText, and kinds 0 and 8 open the processing dialog. Every other kind sends the
 * user to MainActivity and closes the promotion. That activity's billing listeners post instances
 * through runOnUiThread so that view changes and activity starts happen on the main thread. The
 * price action here is kind 2, not 0 as in the Pix runnable, so kind numbers do not carry over
 * between the two classes.
 */
package app.listeners;

import android.content.Intent;

import com.quametia.wifiqrcode.MainActivity;
import com.quametia.wifiqrcode.PromocaoActivity;

public final class PromoActivityRunnable implements Runnable {

    public PromoActivityRunnable(PromocaoActivity promocaoActivity, int i) {
        this.kind = i;
        this.activity = promocaoActivity;
    }
    @Override // java.lang.Runnable
    public final void run() {
        PromocaoActivity promocaoActivity = this.activity;
        switch (this.kind) {
            // Kinds 0 and 8 behave the same; showProcessingDialog receives the activity itself as
            // its argument.
            case 0:
                int i = PromocaoActivity.requestId;
                promocaoActivity.showProcessingDialog(promocaoActivity);
                return;
            // Kinds 1, 3 to 7 and the default behave identically: MainActivity starts only if the
            // activity is not already finishing, and finish always runs. A second run therefore
            // does not launch MainActivity again.
            case 1:
                int i2 = PromocaoActivity.requestId;
                if (!promocaoActivity.isFinishing()) {
                    promocaoActivity.startActivity(new Intent(promocaoActivity, MainActivity.class));
                }
                promocaoActivity.finish();
                return;
            // Shows whatever price was last written; PromoPurchaseListener sets price just before
            // it posts this kind.
            case 2:
                promocaoActivity.priceText.setText(promocaoActivity.price);
                return;
            case 3:
                int i3 = PromocaoActivity.requestId;
                if (!promocaoActivity.isFinishing()) {
                    promocaoActivity.startActivity(new Intent(promocaoActivity, MainActivity.class));
                }
                promocaoActivity.finish();
                return;
            case 4:
                int i4 = PromocaoActivity.requestId;
                if (!promocaoActivity.isFinishing()) {
                    promocaoActivity.startActivity(new Intent(promocaoActivity, MainActivity.class));
                }
                promocaoActivity.finish();
                return;
            case 5:
                int i5 = PromocaoActivity.requestId;
                if (!promocaoActivity.isFinishing()) {
                    promocaoActivity.startActivity(new Intent(promocaoActivity, MainActivity.class));
                }
                promocaoActivity.finish();
                return;
            case 6:
                int i6 = PromocaoActivity.requestId;
                if (!promocaoActivity.isFinishing()) {
                    promocaoActivity.startActivity(new Intent(promocaoActivity, MainActivity.class));
                }
                promocaoActivity.finish();
                return;
            case 7:
                int i7 = PromocaoActivity.requestId;
                if (!promocaoActivity.isFinishing()) {
                    promocaoActivity.startActivity(new Intent(promocaoActivity, MainActivity.class));
                }
                promocaoActivity.finish();
                return;
            case 8:
                int i8 = PromocaoActivity.requestId;
                promocaoActivity.showProcessingDialog(promocaoActivity);
                return;
            default:
                int i9 = PromocaoActivity.requestId;
                if (!promocaoActivity.isFinishing()) {
                    promocaoActivity.startActivity(new Intent(promocaoActivity, MainActivity.class));
                }
                promocaoActivity.finish();
                return;
        }
    }

    /**
     * Action selector: only 0, 2 and 8 differ from the closing behaviour.
     */
    public final int kind;

    /**
     * The activity whose views, dialog and lifecycle the actions use.
     */
    public final PromocaoActivity activity;
}
