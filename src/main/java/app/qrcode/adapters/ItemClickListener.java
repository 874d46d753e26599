/*
 * Forwards a click on a created-code row to the adapter's listener, choosing the callback from an
 * action code fixed when the row was bound, together with the item captured at that time.
 */
package app.qrcode.adapters;

import android.view.View;

import com.quametia.wifiqrcode.Entidades.HistoricoQRCodeCriado;

import ui.QrActionListener;

public class ItemClickListener implements View.OnClickListener {

    public final QrListAdapter adapter;
    public final HistoricoQRCodeCriado item;
    public final int action;

    public ItemClickListener(QrListAdapter adapter, HistoricoQRCodeCriado item, int action) {
        this.adapter = adapter;
        this.item = item;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        // Codes 0 and 2 reach onItemClicked; 1 and every other code, such as the 3 bound to the
        // row icon, reach onItemIconClicked. Each branch needs adapter.listener to be a
        // QrActionListener, or the cast throws ClassCastException on click.
        switch (action) {
            case 0:
                ((QrActionListener) adapter.listener).onItemClicked(item);
                break;
            case 1:
                ((QrActionListener) adapter.listener).onItemIconClicked(item);
                break;
            case 2:
                ((QrActionListener) adapter.listener).onItemClicked(item);
                break;
            default:
                ((QrActionListener) adapter.listener).onItemIconClicked(item);
                break;
        }
    }
}
