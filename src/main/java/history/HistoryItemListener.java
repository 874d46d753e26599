/*
 * On a click, starts the Intent of the row's QRCodeIntent from the adapter's context. When no
 * installed app handles it, the ActivityNotFoundException is caught and a long toast tells the
 * user. The item must carry a QRCodeIntent, since a null one throws before startActivity.
 */
package history;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.qrcode.adapters.QrListAdapter;

import com.quametia.wifiqrcode.Entidades.Historico;

/**
 * The action button of a scanned-history row: runs the scanned code's action (its
 * QRCodeIntent's intent: open the link, dial the number, show the network or the text...).
 */
public final class HistoryItemListener implements View.OnClickListener {
    public final QrListAdapter adapter;
    public final Historico item;

    public HistoryItemListener(QrListAdapter adapter, Historico item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        Context context = this.adapter.context;
        try {
            context.startActivity(this.item.getQrCodeIntent().getIntent());
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "Nenhum aplicativo pode abrir este conteúdo", Toast.LENGTH_LONG).show();
        }
    }
}
