/*
 * Holds a row's views as public fields for QrListAdapter to fill and wire. The constructor only
 * passes the item view to RecyclerView.ViewHolder, so every field stays null until the adapter
 * assigns it. Binding a row before the lookups are done throws NullPointerException.
 */
package app.qrcode.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of a scanned Wi-Fi network in QrListAdapter (layout 2131558470). QrListAdapter
 * looks the views up and assigns these fields after construction.
 */
public class WifiHistoryViewHolder extends RecyclerView.ViewHolder {
    public TextView ssidText;
    public TextView passwordText;
    public TextView hiddenText;
    public TextView encryptionText;
    public TextView dateText;
    public LinearLayout encryptionLayout;
    public LinearLayout hiddenLayout;
    public LinearLayout actionButton;
    public LinearLayout openButton;
    public LinearLayout shareButton;
    public ImageView optionsIcon;
    public ImageView wifiIcon;

    public WifiHistoryViewHolder(View itemView) {
        super(itemView);
    }
}
