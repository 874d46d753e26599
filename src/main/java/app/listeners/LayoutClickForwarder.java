/*
 * Forwards a click from another view to the stored LinearLayout through performClick, so the
 * layout's own click handling runs. Both switch branches make the same call, so every action value
 * gives the same result.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.LinearLayout;

import com.quametia.wifiqrcode.MainActivity;
import com.quametia.wifiqrcode.ResultadoRedeWifi;

public final class LayoutClickForwarder implements View.OnClickListener {
  public final int action;
  public final LinearLayout layout;

  public LayoutClickForwarder(LinearLayout layout, int i) {
    this.action = i;
    this.layout = layout;
  }

  @Override
  public final void onClick(View v) {
    switch (this.action) {
      case 0:
        Bitmap oldPixmap = MainActivity.lastBitmap;
        this.layout.performClick();
        break;
      default:
        int defaultCode = ResultadoRedeWifi.DEFAULT_CODE;
        this.layout.performClick();
    }
  }
}
