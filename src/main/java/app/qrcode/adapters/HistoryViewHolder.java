/*
 * Caches the child views of one history row so the adapter can bind data without repeated lookups.
 * Every reference is resolved once in the constructor from numeric resource ids. If the inflated
 * layout lacks one of them, findViewById returns null and that field stays null. If a view has a
 * different type, construction throws ClassCastException.
 */
package app.qrcode.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class HistoryViewHolder extends RecyclerView.ViewHolder {
    public final TextView nameText;
    public final LinearLayout copyButton;
    public final LinearLayout detailsButton;
    public final TextView dateText;
    public final LinearLayout openButton;
    public final LinearLayout optionsButton;
    public final ImageView typeIcon;
    public final TextView typeText;
    public final TextView formatText;
    public final ImageView contentIcon;
    public final ImageView formatIcon;
    public final TextView contentText;
    /**
     * Typed as an ImageView, so the view under this id must be an ImageView or the cast in the
     * constructor throws.
     */
    public final ImageView itemLayout;

    /**
     * Must be given the inflated row view, because each lookup searches only that view's subtree.
     */
    public HistoryViewHolder(View view) {
        super(view);
        this.nameText = (TextView) view.findViewById(2131362513);
        this.copyButton = (LinearLayout) view.findViewById(2131361935);
        this.detailsButton = (LinearLayout) view.findViewById(2131361926);
        this.dateText = (TextView) view.findViewById(2131362502);
        this.openButton = (LinearLayout) view.findViewById(2131361928);
        this.optionsButton = (LinearLayout) view.findViewById(2131361947);
        this.typeIcon = (ImageView) view.findViewById(2131362162);
        this.typeText = (TextView) view.findViewById(2131362519);
        this.formatText = (TextView) view.findViewById(2131362500);
        this.contentIcon = (ImageView) view.findViewById(2131362161);
        this.formatIcon = (ImageView) view.findViewById(2131362164);
        this.contentText = (TextView) view.findViewById(2131362510);
        this.itemLayout = (ImageView) view.findViewById(2131361943);
    }
}
