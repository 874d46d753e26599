/*
 * Runnable posted to the UI thread by PromocaoActivityPix's billing listeners, where kind picks
 * one of three actions on the held activity. Kind 0 copies the stored price into textPrice, and
 * kinds 1 and 8 show the processing dialog. Every other kind leaves the promotion for
 * MainActivity. It must run on the UI thread, because it touches views and starts activities.
 */
package app.listeners;

import android.content.Intent;

import com.quametia.wifiqrcode.MainActivity;
import com.quametia.wifiqrcode.PromocaoActivityPix;

/**
 * Cadeias de lambdas, listeners e wrappers SAM extraídos da PromocaoActivityPix.
 */
public final class PixActivityRunnable implements Runnable {
public PixActivityRunnable(PromocaoActivityPix promocaoActivityPix, int i) {
  this.kind = i;
  this.pix = promocaoActivityPix;
}
  @Override
  public final void run() {
    PromocaoActivityPix promocaoActivityPix = pix;
    // Kind 0 must be posted only after the activity's price field has been written; otherwise it
    // shows whatever price was held before.
    switch (kind) {
        case 0:
            promocaoActivityPix.textPrice.setText(promocaoActivityPix.price);
            break;
        case 1:
            int requestId = PromocaoActivityPix.requestId;
            promocaoActivityPix.showProcessingDialog(promocaoActivityPix);
            break;
        // Kinds 2 to 7 and the default behave identically: MainActivity opens only if the activity
        // is not already finishing, and finish always runs. A second run after the first therefore
        // does not launch MainActivity again.
        case 2:
            int requestId2 = PromocaoActivityPix.requestId;
            if (!promocaoActivityPix.isFinishing()) {
                promocaoActivityPix.startActivity(new Intent(promocaoActivityPix, MainActivity.class));
            }
            promocaoActivityPix.finish();
            break;
        case 3:
            int requestId3 = PromocaoActivityPix.requestId;
            if (!promocaoActivityPix.isFinishing()) {
                promocaoActivityPix.startActivity(new Intent(promocaoActivityPix, MainActivity.class));
            }
            promocaoActivityPix.finish();
            break;
        case 4:
            int requestId4 = PromocaoActivityPix.requestId;
            if (!promocaoActivityPix.isFinishing()) {
                promocaoActivityPix.startActivity(new Intent(promocaoActivityPix, MainActivity.class));
            }
            promocaoActivityPix.finish();
            break;
        case 5:
            int requestId5 = PromocaoActivityPix.requestId;
            if (!promocaoActivityPix.isFinishing()) {
                promocaoActivityPix.startActivity(new Intent(promocaoActivityPix, MainActivity.class));
            }
            promocaoActivityPix.finish();
            break;
        case 6:
            int requestId6 = PromocaoActivityPix.requestId;
            if (!promocaoActivityPix.isFinishing()) {
                promocaoActivityPix.startActivity(new Intent(promocaoActivityPix, MainActivity.class));
            }
            promocaoActivityPix.finish();
            break;
        case 7:
            int requestId7 = PromocaoActivityPix.requestId;
            if (!promocaoActivityPix.isFinishing()) {
                promocaoActivityPix.startActivity(new Intent(promocaoActivityPix, MainActivity.class));
            }
            promocaoActivityPix.finish();
            break;
        case 8:
            int requestId8 = PromocaoActivityPix.requestId;
            promocaoActivityPix.showProcessingDialog(promocaoActivityPix);
            break;
        default:
            int requestId9 = PromocaoActivityPix.requestId;
            if (!promocaoActivityPix.isFinishing()) {
                promocaoActivityPix.startActivity(new Intent(promocaoActivityPix, MainActivity.class));
            }
            promocaoActivityPix.finish();
            break;
    }
  }


  /**
   * Action selector: 0, 1 and 8 have their own behaviour, and all other values close the screen.
   */
  public final int kind;
  /**
   * The activity that every action reads from or acts on.
   */
  public final PromocaoActivityPix pix;
}
