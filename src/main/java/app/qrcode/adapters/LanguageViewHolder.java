/*
 * Bare holder for a language row; its four views stay null until LanguageAdapter's
 * inflateViewHolder assigns them right after construction.
 */
package app.qrcode.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class LanguageViewHolder extends RecyclerView.ViewHolder {
    public TextView flagView;
    public TextView nameView;
    public Button selectButton;
    public TextView selectedView;

    public LanguageViewHolder(View itemView) {
        super(itemView);
    }
}
