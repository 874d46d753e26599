/*
 * Routes taps on a history row by kind. Kind 0, and any kind other than 1, 2 or 3, asks the
 * adapter's listener to open the entry's result. Kinds 1 and 2 both ask it to show the delete
 * dialog. Kind 3 builds an options dialog. The listener is cast to HistoricoLeiturasActivity, so
 * the adapter must have been created with that activity as its listener.
 */
package app.qrcode.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.quametia.wifiqrcode.Entidades.Historico;
import com.quametia.wifiqrcode.HistoricoLeiturasActivity;

import listeners.HistoryActionListener;

public final class HistoryItemClickListener implements View.OnClickListener {
    public final QrListAdapter adapter;
    public final Historico historico;
    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((HistoricoLeiturasActivity) ((HistoryActionListener) this.adapter.listener)).openHistoricoResult(this.historico);
                return;
            case 1:
                ((HistoricoLeiturasActivity) ((HistoryActionListener) this.adapter.listener)).showDeleteDialog(this.historico);
                return;
            case 2:
                ((HistoricoLeiturasActivity) ((HistoryActionListener) this.adapter.listener)).showDeleteDialog(this.historico);
                return;
            case 3:
                QrListAdapter qrListAdapter = this.adapter;
                Context context2 = qrListAdapter.context;
                // The options layout is inflated with no parent and set into a cancelable dialog.
                // Each row gets a DialogActionListener bound to this same dialog and entry, so any
                // row can dismiss it.
                View inflate = LayoutInflater.from(context2).inflate(2131558495, null);
                AlertDialog create = new AlertDialog.Builder(context2).create();
                create.setCancelable(true);
                create.setView(inflate);
                LinearLayout linearLayout = (LinearLayout) inflate.findViewById(2131361932);
                LinearLayout linearLayout2 = (LinearLayout) inflate.findViewById(2131361931);
                Historico historico = this.historico;
                // only one of the two actions is offered, depending on whether the entry is a barcode
                if (historico.getTipo() != null && historico.getTipo().equals("barcode")) {
                    // Hidden with View.GONE, so the row also takes up no space.
                    linearLayout.setVisibility(View.GONE);
                } else {
                    // Entries with a null or non-barcode type hide the row wired to kind 0. They
                    // keep the row wired to kind 1, which parses and opens the content.
                    linearLayout2.setVisibility(View.GONE);
                }
                // Both rows get listeners even though one is hidden; a view set to GONE is not
                // displayed, so it receives no clicks.
                linearLayout2.setOnClickListener(new DialogActionListener(qrListAdapter, create, historico, 0));
                linearLayout.setOnClickListener(new DialogActionListener(qrListAdapter, create, historico, 1));
                ((LinearLayout) inflate.findViewById(2131361933)).setOnClickListener(new DialogActionListener(qrListAdapter, create, historico, 2));
                create.show();
                return;
            default:
                ((HistoricoLeiturasActivity) ((HistoryActionListener) this.adapter.listener)).openHistoricoResult(this.historico);
                return;
        }
    }

    public HistoryItemClickListener(QrListAdapter qrListAdapter, Historico historico, int i) {
        this.kind = i;
        this.adapter = qrListAdapter;
        this.historico = historico;
    }
}
