/*
 * Wraps a RecyclerView in a SwipeRefreshLayout inside this FrameLayout, and keeps one item click
 * listener in step with whichever adapter is set. setAdapter and setOnItemClickListener may be
 * called in either order, because each one copies the stored listener onto the stored adapter.
 */
package com.tz.gg.zz.citypicker.views.pull2refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import base.sdk.app.city.picker.widget.recycler.listener.RecyclerItemClickListener;

/** A list inside a pull-to-refresh layout; its rows' clicks go to the item click listener. */
public class RefreshRecyclerView extends FrameLayout {
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public SimpleBaseAdapter<?> adapter;
    public RecyclerItemClickListener itemClickListener;

    public RefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshLayout = new SwipeRefreshLayout(context);
        recyclerView = new RecyclerView(context);
        // Both children fill their parent, so the list covers the whole view and pulling it down
        // drives the refresh layout around it.
        refreshLayout.addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(refreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setAdapter(SimpleBaseAdapter<?> adapter) {
        this.adapter = adapter;
        // The stored listener is copied here, so a listener set before the adapter still reaches
        // the adapter's rows.
        adapter.itemClickListener = itemClickListener;
        recyclerView.setAdapter(adapter);
    }

    public SimpleBaseAdapter getAdapter() {
        return adapter;
    }

    public void setOnItemClickListener(RecyclerItemClickListener listener) {
        itemClickListener = listener;
        // With no adapter yet, the listener is only kept; setAdapter hands it over later.
        if (adapter != null) {
            adapter.itemClickListener = listener;
        }
    }
}
