/*
 * Dismiss listener for the privacy dialog from DialogClickListener; onDismiss only null-checks the
 * activity and changes nothing.
 */
package app.listeners;

import android.content.DialogInterface;

import com.quametia.wifiqrcode.MainActivity;

public final class DismissListener implements DialogInterface.OnDismissListener {
  public final MainActivity activity;

  public DismissListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onDismiss(DialogInterface dialog) {
    this.activity.getClass();
  }
}
