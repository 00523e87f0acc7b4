/*
 * Lays out header views first and the items list after them, so positions below getHeaderCount()
 * are headers. Each header's view type is its key in headerViews, and item rows use type 0.
 * onCreateViewHolder returns a header's own view when the type is a header key, and otherwise asks
 * the subclass. Binding gives each SimpleViewHolder the click listener, its index within items,
 * and the item.
 */
package com.tz.gg.zz.citypicker.views.pull2refresh;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ui.city.picker.core.view.holder.SimpleViewHolder;
import base.sdk.app.city.picker.widget.recycler.listener.RecyclerItemClickListener;

/** A list adapter with header views (keyed by their view type, from 10000) above its items. */
public abstract class SimpleBaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<T> items = new ArrayList<>();
    public final SparseArray<View> headerViews = new SparseArray<>();
    public RecyclerItemClickListener itemClickListener;

    public SimpleBaseAdapter(Context context) {
        this.context = context;
    }

    public abstract RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType);

    public int getHeaderCount() {
        return headerViews.size();
    }

    @Override
    public int getItemCount() {
        return getHeaderCount() + items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // SparseArray keeps keys in ascending order, so headers keyed 10 and 20 sit at positions 0
        // and 1 with types 10 and 20; position 2 onward gets type 0.
        return position < getHeaderCount() ? headerViews.keyAt(position) : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A header key gets a plain holder around that header's view; any other type goes to the
        // subclass.
        View header = headerViews.get(viewType);
        if (header != null) {
            return new RecyclerView.ViewHolder(header) {
            };
        }
        return onCreateItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header rows and holders that aren't SimpleViewHolder are left as they are.
        if (position < getHeaderCount() || !(holder instanceof SimpleViewHolder)) {
            return;
        }
        // Example: with 2 headers, adapter position 5 binds items.get(3).
        int index = position - getHeaderCount();
        SimpleViewHolder viewHolder = (SimpleViewHolder) holder;
        // The listener is set on every bind, so rows bound after a listener change get the new
        // one.
        viewHolder.clickListener = itemClickListener;
        viewHolder.itemPosition = index;
        viewHolder.bind(items.get(index), index);
    }
}
