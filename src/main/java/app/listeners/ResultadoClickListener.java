/*
 * Handles the buttons of the Wi-Fi result screen, with kind choosing the button. The actions open
 * the promotion screen, share the app, copy the password or the network name, share the network
 * details, or copy those details. They read the screen's text views and network object. Share and
 * copy build the same pieces: a hidden-network line when getSsidHidden is "true" in any letter
 * case, then labelled name and password lines for fields that are not empty.
 */
package app.listeners;

import android.content.ClipData;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.quametia.wifiqrcode.PromocaoActivity;
import com.quametia.wifiqrcode.ResultadoRedeWifi;

public final class ResultadoClickListener implements View.OnClickListener {
    // Selects which button of the result screen this listener handles.
    public final int kind;
    /**
     * The result screen supplies the text views, clipboard, analytics and network object that
     * every branch reads.
     */
    public final ResultadoRedeWifi wifi;

    public ResultadoClickListener(ResultadoRedeWifi wifi, int kind) {
        this.kind = kind;
        this.wifi = wifi;
    }

    @Override
    public final void onClick(View v) {
        ResultadoRedeWifi wifi = this.wifi;
        switch (kind) {
            case 0: {
                int i = ResultadoRedeWifi.DEFAULT_CODE;
                wifi.startActivity(new Intent(wifi, PromocaoActivity.class).putExtra("tipo", "resultado_wifi"));
                // startActivity returns at once, so promoShown is already true before the
                // promotion screen appears.
                wifi.promoShown = true;
                return;
            }
            case 1: {
                int i = ResultadoRedeWifi.DEFAULT_CODE;
                Bundle bundle = new Bundle();
                // The analytics event is sent before the share intent is built, so it is recorded
                // even if the chooser never opens.
                bundle.putString("item_id", "21");
                bundle.putString("item_name", "btn_compartilhar_app_activity_resultado_rede_wifi");
                bundle.putString("content_type", "btn_compartilhar_app_activity_resultado_rede_wifi");
                wifi.analytics.a(bundle);
                // Any exception while building or starting the share chooser is caught, and the
                // click then does nothing more.
                try {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    // The text is two string resources and the app's store page address built from
                    // its package name, separated by blank lines.
                    String shareText = wifi.getString(2132017832) + "\n\n" + wifi.getString(2132017564) + "\n\nhttps://play.google.com/store/apps/details?id=" + wifi.getPackageName() + "\n\n";
                    intent.putExtra("android.intent.extra.TEXT", shareText);
                    wifi.startActivity(Intent.createChooser(intent, wifi.getString(2132017271)));
                } catch (Exception e) {
                }
                return;
            }
            case 2: {
                int i = ResultadoRedeWifi.DEFAULT_CODE;
                // The toast appears before the copy. The copied password is trimmed of surrounding
                // whitespace.
                Toast.makeText(wifi, wifi.getString(2132017292), Toast.LENGTH_LONG).show();
                wifi.clipboardManager.setPrimaryClip(ClipData.newPlainText("", wifi.senhaText.getText().toString().trim()));
                return;
            }
            case 3: {
                int i = ResultadoRedeWifi.DEFAULT_CODE;
                Toast.makeText(wifi, wifi.getString(2132017292), Toast.LENGTH_LONG).show();
                wifi.clipboardManager.setPrimaryClip(ClipData.newPlainText("", wifi.ssidText.getText().toString().trim()));
                return;
            }
            case 4: {
                int i = ResultadoRedeWifi.DEFAULT_CODE;
                try {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    String string = wifi.getString(2132017748);
                    // getSsidHidden is null-checked first and compared without case, so "TRUE"
                    // also adds the hidden-network line.
                    if (wifi.redeWifi.getSsidHidden() != null && wifi.redeWifi.getSsidHidden().equalsIgnoreCase("true")) {
                        string = string + wifi.getString(2132017732);
                    }
                    // Emptiness is tested before trimming. A field holding only spaces still adds
                    // a labelled line whose value is empty.
                    if (!wifi.ssidText.getText().toString().isEmpty()) {
                        string = string + wifi.getString(2132017651) + wifi.ssidText.getText().toString().trim() + "\n\n";
                    }
                    if (!wifi.senhaText.getText().toString().isEmpty()) {
                        string = string + wifi.getString(2132017758) + wifi.senhaText.getText().toString().trim() + "\n\n";
                    }
                    String text = string + "\n\n\nhttps://play.google.com/store/apps/details?id=" + wifi.getPackageName() + "\n\n";
                    // Every double quote is removed from the final text, including any inside the
                    // name or password; a password a"b is shared as ab.
                    intent.putExtra("android.intent.extra.TEXT", text.replace("\"", ""));
                    wifi.startActivity(Intent.createChooser(intent, wifi.getString(2132017271)));
                } catch (Exception e) {
                }
                return;
            }
            default: {
                int i = ResultadoRedeWifi.DEFAULT_CODE;
                Toast.makeText(wifi, wifi.getString(2132017292), Toast.LENGTH_LONG).show();
                // Unlike the share branch, the copied text has no opening message and no store
                // address. It starts empty or with the hidden-network line.
                String text = "";
                if (wifi.redeWifi.getSsidHidden() != null && wifi.redeWifi.getSsidHidden().equalsIgnoreCase("true")) {
                    text = wifi.getString(2132017732);
                }
                if (!wifi.ssidText.getText().toString().isEmpty()) {
                    text = text + wifi.getString(2132017651) + wifi.ssidText.getText().toString().trim() + "\n\n";
                }
                if (!wifi.senhaText.getText().toString().isEmpty()) {
                    text = text + wifi.getString(2132017758) + wifi.senhaText.getText().toString().trim() + "\n\n";
                }
                // The same quote removal applies here, so the copied and shared details match.
                wifi.clipboardManager.setPrimaryClip(ClipData.newPlainText("", text.replace("\"", "")));
                return;
            }
        }
    }
}
