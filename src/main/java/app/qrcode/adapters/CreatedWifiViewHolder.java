/*
 * Extends the Wi-Fi row holder with one more view, titleText, which the adapter assigns after
 * construction like the inherited fields.
 */
package app.qrcode.adapters;

import android.view.View;
import android.widget.TextView;

/**
 * Row holder of a created Wi-Fi code in QrListAdapter: the Wi-Fi row's views plus the title the
 * user gave the code.
 */
public class CreatedWifiViewHolder extends WifiHistoryViewHolder {
    public TextView titleText;

    public CreatedWifiViewHolder(View itemView) {
        super(itemView);
    }
}
