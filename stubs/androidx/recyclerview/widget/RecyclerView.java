package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Stand-in for AndroidX's RecyclerView: a LinearLayout whose children are the adapter's rows. On
 * setAdapter and on every notifyDataSetChanged it makes one holder per item with
 * onCreateViewHolder(this, type) and binds it with onBindViewHolder; there is no recycling and no
 * scrolling of its own.
 */
public class RecyclerView extends LinearLayout {
    private Adapter adapter;
    private LinearLayoutManager layoutManager;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        // A null manager throws NullPointerException here, while AndroidX's RecyclerView accepts
        // null and simply stops laying out.
        setOrientation(layoutManager.orientation);
        fill();
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        // A null adapter throws NullPointerException here, while AndroidX's RecyclerView takes
        // null to clear its rows.
        adapter.view = this;
        fill();
    }

    /** Replaces the rows with fresh ones, one per item of the adapter. */
    @SuppressWarnings("unchecked")
    void fill() {
        removeAllViews();
        if (this.adapter == null) {
            return;
        }
        boolean reverse = this.layoutManager != null && this.layoutManager.reverseLayout;
        int count = this.adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            int position = reverse ? count - 1 - i : i;
            int viewType = this.adapter.getItemViewType(position);
            ViewHolder holder = this.adapter.onCreateViewHolder(this, viewType);
            holder.itemViewType = viewType;
            this.adapter.onBindViewHolder(holder, position);
            addView(holder.itemView);
        }
    }

    /** Stand-in for RecyclerView.Adapter: the items a RecyclerView shows. */
    public abstract static class Adapter<VH extends ViewHolder> {
        /** The RecyclerView showing this adapter. */
        RecyclerView view;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        /** Rebuilds the rows of the RecyclerView showing this adapter. */
        public final void notifyDataSetChanged() {
            if (this.view != null) {
                this.view.fill();
            }
        }
    }

    /** Stand-in for RecyclerView.ViewHolder: one row's view. */
    public abstract static class ViewHolder {
        public final View itemView;
        int itemViewType;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        /** The view type this holder was made for. */
        public final int getItemViewType() {
            return this.itemViewType;
        }
    }
}
