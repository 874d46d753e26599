/*
 * Copies the stored content of the history entry at a fixed adapter position to the clipboard,
 * after first showing a toast.
 */
package app.qrcode.adapters;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.quametia.wifiqrcode.Entidades.Historico;

public final class CopyHistoryListener implements View.OnClickListener {
    public final QrListAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        QrListAdapter qrListAdapter = this.adapter;
        try {
            Toast.makeText(qrListAdapter.context, qrListAdapter.context.getString(2132017292), Toast.LENGTH_LONG).show();
            ClipboardManager clipboardManager = (ClipboardManager) qrListAdapter.context.getSystemService(Context.CLIPBOARD_SERVICE);
            // The position is fixed when the listener is built. If the items shift afterwards,
            // this copies whichever entry now sits there. An out-of-range index is caught with any
            // other exception, so after the toast nothing more happens.
            String conteudo = ((Historico) qrListAdapter.items.get(this.position)).getConteudo();
            clipboardManager.setPrimaryClip(ClipData.newPlainText("", conteudo));
        } catch (Exception unused) {
        }
    }

    public CopyHistoryListener(QrListAdapter qrListAdapter, int i) {
        this.adapter = qrListAdapter;
        this.position = i;
    }
}
