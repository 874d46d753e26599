package androidx.appcompat.app;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import dialogs.DialogController;

/**
 * Stand-in for AppCompat's AlertDialog: an android.app.AlertDialog whose controller's message is
 * put in when the dialog is first shown.
 */
public class AlertDialog extends android.app.AlertDialog {
    public final DialogController controller;

    public AlertDialog(Context context) {
        super(context);
        this.controller = new DialogController(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (this.controller.message != null) {
            setMessage(this.controller.message);
        }
        super.onCreate(savedInstanceState);
        this.controller.messageView = (TextView) findViewById(android.R.id.message);
    }
}
