/*
 * Two callbacks a created-code row sends, each passing the row's saved code.
 */
package ui;

import com.quametia.wifiqrcode.Entidades.HistoricoQRCodeCriado;

/**
 * Receives the clicks on a created-code row of QrListAdapter (mode 1): the row itself opens the
 * code, its icon asks to delete it.
 */
public interface QrActionListener {
    void onItemClicked(HistoricoQRCodeCriado item);

    void onItemIconClicked(HistoricoQRCodeCriado item);
}
