/*
 * Runs the confirming click of a delete dialog, with the action code naming which screen the entry
 * came from. The target is cast to that screen or holder, and the item to its concrete history
 * type. The entry is then deleted from storage and removed from the screen's in-memory list, and
 * the adapter is refreshed. A target or item that does not match the action makes the cast throw
 * ClassCastException.
 */
package app.listeners;

import android.content.DialogInterface;
import android.view.View;

import com.quametia.wifiqrcode.CriarQRCodeActivity;
import com.quametia.wifiqrcode.Entidades.Historico;
import com.quametia.wifiqrcode.Entidades.HistoricoQRCodeCriado;
import com.quametia.wifiqrcode.HistoricoLeiturasActivity;

import holders.HistoryActivityHolder;
import app.data.HistoryEntry;

public final class DeleteHistoryItemListener implements DialogInterface.OnClickListener {

    /**
     * 0 is a created-code entry on the creation screen, 1 a scan-history entry on the history
     * screen, and any other value a created-code entry reached through a HistoryActivityHolder.
     */
    public final int action;
    /**
     * Typed as Object because it is an activity for actions 0 and 1 and a holder otherwise.
     */
    public final Object target;
    public final HistoryEntry item;

    public DeleteHistoryItemListener(Object target, HistoryEntry item, int action){
        this.action = action;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {

        switch (action){
        case 0:
            int i2 = CriarQRCodeActivity.DEFAULT_INDEX;
            Object target = this.target;
            HistoryEntry entry = this.item;

            CriarQRCodeActivity activity = (CriarQRCodeActivity)target;
            HistoricoQRCodeCriado historico = (HistoricoQRCodeCriado) entry;
            historico.delete();

            activity.historyItems.remove(historico);
            activity.historyAdapter.notifyDataSetChanged();

            // Hides the panel once the last entry is gone, the reverse of what the generate path
            // does when it adds one.
            if (activity.historyItems.isEmpty()) {
                activity.historyPanel.setVisibility(View.GONE);
            } else {
                activity.historyPanel.setVisibility(View.VISIBLE);
            }

            break;
        case 1:
            int i3 = HistoricoLeiturasActivity.DEFAULT_INDEX;
            Object target2 = this.target;
            HistoryEntry entry2 = this.item;

            HistoricoLeiturasActivity activity2 = (HistoricoLeiturasActivity) target2;
            Historico entry3 = (Historico) entry2;
            entry3.delete();

            activity2.historicos.remove(entry3);
            // An empty list gets a single null entry, so the adapter still has one row to bind.
            if (activity2.historicos.isEmpty()) {
                activity2.historicos.add(null);
            }
            activity2.historicoAdapter.notifyDataSetChanged();

            break;
        default:
            Object holder = this.target;
            HistoryEntry entry4 = this.item;

            HistoryActivityHolder activityHolder = (HistoryActivityHolder) holder;
            HistoricoQRCodeCriado preview = (HistoricoQRCodeCriado) entry4;
            preview.delete();

            // The holder's owner must be the HistoricoLeiturasActivity whose list of created codes
            // is updated.
            HistoricoLeiturasActivity outer = (HistoricoLeiturasActivity) activityHolder.owner;

            outer.criados.remove(preview);
            outer.criadosAdapter.notifyDataSetChanged();
            // The empty-state text is shown only when no created code remains.
            if(!outer.criados.isEmpty()){
                outer.emptyText.setVisibility(View.GONE);
            }else{
                outer.emptyText.setVisibility(View.VISIBLE);
            }

            break;
        }
    }
}
