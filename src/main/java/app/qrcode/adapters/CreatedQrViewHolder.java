/*
 * Caches the views of one created-code row, looked up once at construction so QrListAdapter can
 * rebind recycled rows without searching the view tree again.
 */
package app.qrcode.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class CreatedQrViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout actionLayout;
    public final ImageView iconView;
    public final TextView dateView;
    public final TextView typeView;
    public final TextView titleView;

    /**
     * QrListAdapter builds this holder from two different layouts (view types 1 and 2); an ID
     * absent from one of them leaves that field null.
     */
    public CreatedQrViewHolder(View itemView) {
        super(itemView);
        this.titleView = (TextView) itemView.findViewById(2131362518);
        this.dateView = (TextView) itemView.findViewById(2131362502);
        this.iconView = (ImageView) itemView.findViewById(2131361943);
        this.actionLayout = (LinearLayout) itemView.findViewById(2131362189);
        this.typeView = (TextView) itemView.findViewById(2131362506);
    }
}
