/*
 * Bare holder for a QR-type row; QrListAdapter fills its three views right after construction, in
 * the mode that lists types.
 */
package app.qrcode.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class TypeViewHolder extends RecyclerView.ViewHolder {

    public LinearLayout container;

    public TextView nameView;

    public ImageView iconView;

    public TypeViewHolder(View itemView) {
        super(itemView);
    }
}
