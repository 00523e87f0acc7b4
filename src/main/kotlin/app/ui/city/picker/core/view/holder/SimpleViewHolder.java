package app.ui.city.picker.core.view.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import base.sdk.app.city.picker.widget.recycler.listener.RecyclerItemClickListener;

/** A list row inflated from its layout: finds its views once and binds each item. */
public abstract class SimpleViewHolder extends RecyclerView.ViewHolder {
    public RecyclerItemClickListener clickListener;
    public int itemPosition;

    public SimpleViewHolder(ViewGroup parent, int layoutId) {
        super(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
        findViews();
    }

    public abstract void findViews();

    public abstract void bind(Object dataObj, int position);
}
