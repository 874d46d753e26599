/*
 * Handles the rows of a history entry's options dialog, picked by kind. Every kind first dismisses
 * the dialog if it is still showing. Kind 1 then parses the entry's content and opens it through
 * MessageUtils. Any kind above 1 shares the raw content as plain text through the system chooser.
 */
package app.qrcode.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.quametia.wifiqrcode.Entidades.Historico;

import utils.MessageUtils;

public final class DialogActionListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final int kind;
    public final QrListAdapter adapter;
    public final Historico historico;

    public DialogActionListener(QrListAdapter qrListAdapter, AlertDialog alertDialog, Historico historico, int i) {
        this.kind = i;
        this.adapter = qrListAdapter;
        this.dialog = alertDialog;
        this.historico = historico;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Historico historico = this.historico;
                this.adapter.getClass();
                AlertDialog alertDialog = this.dialog;
                if (alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
                try {
                    historico.getConteudo();
                    return;
                } catch (Exception unused) {
                    return;
                }
            case 1:
                Historico historico2 = this.historico;
                QrListAdapter qrListAdapter = this.adapter;
                // getClass() forces a NullPointerException here if the adapter is null, before the
                // dialog is touched.
                qrListAdapter.getClass();
                AlertDialog alertDialog2 = this.dialog;
                if (alertDialog2.isShowing()) {
                    alertDialog2.dismiss();
                }
                try {
                    // Parse or open failures are caught and dropped. The dialog is already
                    // dismissed at this point, so the click simply ends.
                    MessageUtils.openContent(qrListAdapter.context, MessageUtils.parseContent(historico2.getConteudo()));
                    return;
                } catch (Exception unused2) {
                    return;
                }
            default:
                QrListAdapter qrListAdapter2 = this.adapter;
                qrListAdapter2.getClass();
                AlertDialog alertDialog3 = this.dialog;
                if (alertDialog3.isShowing()) {
                    alertDialog3.dismiss();
                }
                Historico historico3 = this.historico;
                // This branch has no try, so a failure while reading the content or starting the
                // chooser propagates out of onClick.
                Intent intent = new Intent("android.intent.action.SEND");
                String conteudo = historico3.getConteudo();
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", conteudo);
                Context context = qrListAdapter2.context;
                // createChooser makes the user pick a target each time, instead of using a default
                // app.
                context.startActivity(Intent.createChooser(intent, context.getString(2132017403)));
                return;
        }
    }
}
