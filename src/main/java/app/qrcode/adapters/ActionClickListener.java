/*
 * Handles a click in one of several ways, picked by the kind field. Kinds 0 and 2 copy a row's
 * password text to the clipboard. Kind 1 saves the chosen language and restarts the main screen.
 * Any other kind asks the creation screen to show the fields for a QR type. The adapter and data
 * objects are cast differently for each kind, so a caller must pair each kind with the matching
 * adapter and view holder or entity, or onClick throws ClassCastException.
 */
package app.qrcode.adapters;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.quametia.wifiqrcode.CriarQRCodeActivity;
import com.quametia.wifiqrcode.Entidades.Idiomas;
import com.quametia.wifiqrcode.Entidades.TipoQRCode;
import com.quametia.wifiqrcode.EscolhaIdiomaActivity;
import com.quametia.wifiqrcode.MainActivity;

import listeners.QrTypeSelectionListener;

public final class ActionClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter adapter;
    public final Object data;
    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // These casts are outside the try, so a mismatched data or adapter object throws
                // here instead of being caught.
                WifiHistoryViewHolder wifiHistoryViewHolder = (WifiHistoryViewHolder) this.data;
                Context context = ((QrListAdapter) this.adapter).context;
                try {
                    // The toast is shown before the copy. Any exception after this point is caught
                    // and the click ends with no further effect, including a null clipboard
                    // service.
                    Toast.makeText(context, context.getString(2132017292), Toast.LENGTH_LONG).show();
                    ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    String ssid = wifiHistoryViewHolder.passwordText.getText().toString();
                    // The clip label is empty, and the text copied is whatever the row's password
                    // text view shows right now, not a field of the entity.
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("", ssid));
                    return;
                } catch (Exception unused) {
                    return;
                }
            case 1:
                EscolhaIdiomaActivity escolhaIdiomaActivity = (EscolhaIdiomaActivity) ((LanguageAdapter) this.adapter).listener;
                Idiomas idioma = (Idiomas) this.data;
                // The locale code is stored under idioma_selecionado before the new activity
                // starts, and the intent carries the extra tipo=splash. finish() then removes the
                // language screen from the back stack.
                escolhaIdiomaActivity.preferences.writeString("idioma_selecionado", idioma.getSiglaLocalizacao());
                Intent intent = new Intent(escolhaIdiomaActivity, (Class<?>) MainActivity.class);
                intent.putExtra("tipo", "splash");
                escolhaIdiomaActivity.startActivity(intent);
                escolhaIdiomaActivity.finish();
                return;
            case 2:
                CreatedWifiViewHolder createdWifiViewHolder = (CreatedWifiViewHolder) this.data;
                Context context2 = ((QrListAdapter) this.adapter).context;
                try {
                    Toast.makeText(context2, context2.getString(2132017292), Toast.LENGTH_LONG).show();
                    ClipboardManager clipboardManager2 = (ClipboardManager) context2.getSystemService(Context.CLIPBOARD_SERVICE);
                    String ssid2 = createdWifiViewHolder.passwordText.getText().toString();
                    clipboardManager2.setPrimaryClip(ClipData.newPlainText("", ssid2));
                    return;
                } catch (Exception unused2) {
                    return;
                }
            default:
                // This branch covers every kind other than 0, 1 and 2. The adapter's listener must
                // be a CriarQRCodeActivity, because it is cast to one.
                QrTypeSelectionListener selectionListener = (QrTypeSelectionListener) ((QrListAdapter) this.adapter).listener;
                TipoQRCode tipoQRCode = (TipoQRCode) this.data;
                ((CriarQRCodeActivity) selectionListener).showTypeFields(tipoQRCode);
                return;
        }
    }

    public ActionClickListener(RecyclerView.Adapter adapter, Object data, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.data = data;
    }
}
