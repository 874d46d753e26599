/*
 * Shows language entries, each with flag text, name and a select button, and marks the one flagged
 * as current. No constructor sets the public languages and listener fields, so the caller assigns
 * them; until languages is set the list reports zero rows. languages is a raw List whose elements
 * must be Idiomas. Every row uses the same view type, and each bound button gets an
 * ActionClickListener carrying its language and action code 1.
 */
package app.qrcode.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quametia.wifiqrcode.Entidades.Idiomas;

import ui.LanguageSelectListener;

import java.util.List;

public class LanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List languages;

    public LanguageSelectListener listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    /**
     * The current-language marker is hidden first because holders are recycled; without the reset,
     * a row reused from the current language would keep showing its marker.
     */
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LanguageViewHolder viewHolder = (LanguageViewHolder) holder;
        Idiomas idioma = (Idiomas) this.languages.get(position);
        viewHolder.selectedView.setVisibility(View.GONE);
        String name = idioma.getIdioma();
        viewHolder.nameView.setText(name);
        String flag = idioma.getBandeira();
        viewHolder.flagView.setText(flag);
        // The click captures this row's Idiomas with code 1; QrListAdapter passes codes 0, 2 and 3
        // to the same listener class.
        viewHolder.selectButton.setOnClickListener(new ActionClickListener(this, idioma, 1));
        if (idioma.isIdiomaAtual()) {
            viewHolder.selectedView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        if (languages == null) {
            return 0;
        }
        return languages.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning 0 for every row keeps inflateViewHolder on its only branch that builds a
        // holder.
        return 0;
    }

    private RecyclerView.ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(2131558471, parent, false);
            LanguageViewHolder viewHolder = new LanguageViewHolder(view);
            viewHolder.flagView = (TextView) view.findViewById(2131362521);
            viewHolder.nameView = (TextView) view.findViewById(2131362526);
            viewHolder.selectButton = (Button) view.findViewById(2131361963);
            viewHolder.selectedView = (TextView) view.findViewById(2131362531);
            return viewHolder;
        }
        return null;
    }
}
