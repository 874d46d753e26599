/*
 * Unlike AppCompat's AlertParams, no icon, item list or neutral button is kept.
 */
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * Stand-in for AppCompat's AlertController.AlertParams: what billing.DialogBuilder collects before
 * create().
 */
public class AlertParams {
    public final Context context;
    public CharSequence title;
    public View customTitleView;
    public CharSequence message;
    public View view;
    public boolean cancelable = true;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;

    public AlertParams(Context context) {
        this.context = context;
    }
}
