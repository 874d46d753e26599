package app.qrcode.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.c0_2;

/**
 * Looks up every child view once at construction, so binding reuses these references instead of
 * searching the row again.
 */
public final class HistoryViewHolder extends c0_2 {
    public final TextView titleView;
    public final LinearLayout copyRow;
    public final LinearLayout shareRow;
    public final TextView subtitleView;
    public final LinearLayout deleteRow;
    public final LinearLayout openRow;
    public final ImageView copyIcon;
    public final TextView typeView;
    public final TextView dateView;
    public final ImageView shareIcon;
    public final ImageView deleteIcon;
    public final TextView contentView;
    public final ImageView openIcon;

    /**
     * Each id must exist in the inflated row layout; a missing one leaves its field null and fails
     * only when that field is first used.
     */
    public HistoryViewHolder(View view) {
        super(view);
        this.titleView = (TextView) view.findViewById(2131362513);
        this.copyRow = (LinearLayout) view.findViewById(2131361935);
        this.shareRow = (LinearLayout) view.findViewById(2131361926);
        this.subtitleView = (TextView) view.findViewById(2131362502);
        this.deleteRow = (LinearLayout) view.findViewById(2131361928);
        this.openRow = (LinearLayout) view.findViewById(2131361947);
        this.copyIcon = (ImageView) view.findViewById(2131362162);
        this.typeView = (TextView) view.findViewById(2131362519);
        this.dateView = (TextView) view.findViewById(2131362500);
        this.shareIcon = (ImageView) view.findViewById(2131362161);
        this.deleteIcon = (ImageView) view.findViewById(2131362164);
        this.contentView = (TextView) view.findViewById(2131362510);
        this.openIcon = (ImageView) view.findViewById(2131361943);
    }
}
