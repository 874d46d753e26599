package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidX's RecyclerView (its Adapter is also named D_2 in the code, its ViewHolder
 * c0_2): a LinearLayout whose children are the adapter's rows. On setAdapter and on every
 * notifyDataSetChanged it makes one holder per item with onCreateViewHolder(this, type) and binds
 * it with onBindViewHolder; there is no recycling and no scrolling of its own.
 */
public class RecyclerView extends LinearLayout {
    private Adapter adapter;
    private LinearLayoutManager layoutManager;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        setOrientation(layoutManager.orientation);
        fill();
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.views.remove(this);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.views.add(this);
        }
        fill();
    }

    public Adapter getAdapter() {
        return this.adapter;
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

    /** Stand-in for RecyclerView.Adapter (named D_2 in places): the items a RecyclerView shows. */
    public abstract static class Adapter<VH extends ViewHolder> {
        final List<RecyclerView> views = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        /** Rebuilds the rows of every RecyclerView showing this adapter. */
        public final void notifyDataSetChanged() {
            for (RecyclerView view : new ArrayList<>(this.views)) {
                view.fill();
            }
        }
    }

    /** Stand-in for RecyclerView.ViewHolder (named c0_2 in places): one row's view. */
    public abstract static class ViewHolder {
        public final View itemView;
        int itemViewType;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        /** The view type this holder was made for. */
        public final int getItemViewType() {
            return this.itemViewType;
        }
    }
}
