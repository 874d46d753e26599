/*
 * Shares a Wi-Fi network's details as plain text through the system chooser. Kind 0 works from a
 * WifiHistoryViewHolder; any other kind uses a CreatedWifiViewHolder. The text is built from
 * string resources, a hidden-network note driven by the RedeWifi entity, and the SSID and password
 * read from the row's text views rather than from the entity. Both branches build the same message
 * and differ only in the view-holder type.
 */
package app.qrcode.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quametia.wifiqrcode.Entidades.RedeWifi;

public final class WifiShareClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter adapter;
    public final RecyclerView.ViewHolder item;
    public final RedeWifi wifi;
    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                RedeWifi redeWifi = this.wifi;
                // These casts sit outside the try, so a mismatched adapter or item throws here
                // instead of being swallowed.
                WifiHistoryViewHolder wifiHistoryViewHolder = (WifiHistoryViewHolder) this.item;
                Context context = ((QrListAdapter) this.adapter).context;
                try {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    String string = context.getString(2132017748);
                    // The hidden note is added only when getSsidHidden() returns "true" in any
                    // letter case; null or any other value skips it.
                    if (redeWifi.getSsidHidden() != null && redeWifi.getSsidHidden().equalsIgnoreCase("true")) {
                        string = string + context.getString(2132017732);
                    }
                    TextView textView = wifiHistoryViewHolder.ssidText;
                    TextView textView2 = wifiHistoryViewHolder.passwordText;
                    // Each labelled line is added only when its text view is not empty, and the
                    // value is trimmed and followed by a blank line. Example: an SSID view holding
                    // " Home " and an empty password view give the header, the SSID label, "Home"
                    // and two newlines, with no password line.
                    if (!textView.getText().toString().isEmpty()) {
                        string = string + context.getString(2132017651) + wifiHistoryViewHolder.ssidText.getText().toString().trim() + "\n\n";
                    }
                    if (!textView2.getText().toString().isEmpty()) {
                        string = string + context.getString(2132017758) + textView2.getText().toString().trim() + "\n\n";
                    }
                    // Every double quote is stripped from the assembled text, including any inside
                    // the SSID or password. The store link is appended afterwards, so it is left
                    // untouched.
                    String replace = string.replace("\"", "");
                    // The store link is built from this app's package name and starts with three
                    // newlines, which set it apart from the network details.
                    StringBuilder sb = new StringBuilder("\n\n\nhttps://play.google.com/store/apps/details?id=");
                    sb.append(context.getPackageName());
                    sb.append("\n\n");
                    intent.putExtra("android.intent.extra.TEXT", replace + sb.toString());
                    context.startActivity(Intent.createChooser(intent, context.getString(2132017271)));
                    return;
                } catch (Exception unused) {
                    return;
                }
            default:
                // The default branch repeats the kind 0 steps for the created list, so any change
                // to the message needs making in both branches.
                RedeWifi redeWifi2 = this.wifi;
                CreatedWifiViewHolder createdWifiViewHolder = (CreatedWifiViewHolder) this.item;
                Context context2 = ((QrListAdapter) this.adapter).context;
                try {
                    Intent intent2 = new Intent("android.intent.action.SEND");
                    intent2.setType("text/plain");
                    String string2 = context2.getString(2132017748);
                    if (redeWifi2.getSsidHidden() != null && redeWifi2.getSsidHidden().equalsIgnoreCase("true")) {
                        string2 = string2 + context2.getString(2132017732);
                    }
                    TextView textView3 = createdWifiViewHolder.ssidText;
                    TextView textView4 = createdWifiViewHolder.passwordText;
                    if (!textView3.getText().toString().isEmpty()) {
                        string2 = string2 + context2.getString(2132017651) + createdWifiViewHolder.ssidText.getText().toString().trim() + "\n\n";
                    }
                    if (!textView4.getText().toString().isEmpty()) {
                        string2 = string2 + context2.getString(2132017758) + textView4.getText().toString().trim() + "\n\n";
                    }
                    String replace2 = string2.replace("\"", "");
                    StringBuilder sb2 = new StringBuilder("\n\n\nhttps://play.google.com/store/apps/details?id=");
                    sb2.append(context2.getPackageName());
                    sb2.append("\n\n");
                    intent2.putExtra("android.intent.extra.TEXT", replace2 + sb2.toString());
                    context2.startActivity(Intent.createChooser(intent2, context2.getString(2132017271)));
                    return;
                } catch (Exception unused2) {
                    return;
                }
        }
    }

    public WifiShareClickListener(RecyclerView.Adapter adapter, RedeWifi redeWifi, RecyclerView.ViewHolder viewHolder, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.wifi = redeWifi;
        this.item = viewHolder;
    }
}
