/*
 * Dispatches a click to one of seven actions, chosen by the mode fixed at construction, and casts
 * the stored target to the type that mode expects. If the mode and the target don't match, the
 * first click fails with a ClassCastException. The actions restart a scanner preview, go back from
 * a result screen, toggle a calendar value, send stored messages, end an action mode, or collapse
 * a toolbar's expanded action view.
 */
package app.listeners;

import android.os.Message;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import com.quametia.wifiqrcode.ActivityReader;
import com.quametia.wifiqrcode.ResultadoQRCode;

import androidx.appcompat.widget.ExpandedActionViewMenuPresenter;
import androidx.appcompat.view.ActionMode;
import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.datepicker.MaterialDatePicker;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value other than 0 to 5 falls through to the toolbar
     * branch.
     */
    public final int mode;
    /**
     * Must be an instance of the class that the chosen mode casts to.
     */
    public final Object target;

    public ActionClickListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }


    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ((ActivityReader) this.target).codeScanner.startPreview();
                return;
            case 1:
                ((ResultadoQRCode) this.target).onBackPressed();
                return;
            case 2:
                MaterialCalendar date = (MaterialCalendar) this.target;
                // Only the values 1 and 2 are swapped: 2 calls g(1) and 1 calls g(2); any other
                // value leaves the calendar unchanged.
                int i = date.N;
                if (i == 2) {
                    date.g(1);
                    return;
                } else if (i == 1) {
                    date.g(2);
                    return;
                } else {
                    return;
                }
            case 3:
                Button button = ((MaterialDatePicker) this.target).Z;
                ((MaterialDatePicker) this.target).g();
                throw null;
            case 4:
                dialogs.DialogController controller = (dialogs.DialogController) this.target;
                Message message = null;
                // Checks the clicked view against three stored views in order and takes the
                // message paired with the first match whose message is set; Message.obtain copies
                // it, so the stored one can be sent again on later clicks.
                if (view != controller.k || controller.m == null) {
                    if (view == controller.o && controller.q != null) {
                        message = Message.obtain(controller.q);
                    } else {
                        if (view == controller.s && controller.u != null) {
                            message = Message.obtain(controller.u);
                        }
                    }
                } else {
                    message = Message.obtain(controller.m);
                }
                if (message != null) {
                    message.sendToTarget();
                }
                // Runs whatever view was clicked: a second message, with what set to 1 and object
                // b, is always sent through K.
                dialogs.DialogController owner = (dialogs.DialogController) this.target;
                owner.K.obtainMessage(1, owner.b).sendToTarget();
                return;
            case 5:
                ((ActionMode) this.target).a();
                return;
            default:
                ExpandedActionViewMenuPresenter presenter = ((Toolbar) this.target).y0;
                // Either link may be missing, and the item's action view is collapsed only when
                // both exist.
                menu.MenuItemModel item = presenter == null ? null : presenter.K;
                if (item != null) {
                    item.collapseActionView();
                    return;
                }
                return;
        }
    }



}
