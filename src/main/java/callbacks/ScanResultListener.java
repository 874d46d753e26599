/*
 * onDecoded does no UI work itself. It posts a DispatchRunnable of kind 7, carrying the result and
 * this listener, to the activity's UI thread; each decode posts its own runnable.
 */
package callbacks;

import app.tasks.DispatchRunnable;

import com.quametia.wifiqrcode.ActivityReader;

import com.google.zxing.Result;

/**
 * The decode callback of ActivityReader's code scanner (kind 4): each decoded text is shown as a
 * toast on the screen, on the main thread (DispatchRunnable kind 7, which reads {@link #activity}).
 */
public final class ScanResultListener implements scanner.DecodeCallback {
    public final ActivityReader activity;

    public ScanResultListener(ActivityReader activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onDecoded(Result result) {
        this.activity.runOnUiThread(new DispatchRunnable(7, result, this));
    }
}
