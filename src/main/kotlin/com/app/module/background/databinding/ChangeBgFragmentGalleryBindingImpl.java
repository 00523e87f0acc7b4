package com.app.module.background.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ChangeBgFragmentGalleryBindingImpl extends ChangeBgFragmentGalleryBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_IDS.put(app.R.id.ad_container, 1);
        VIEW_IDS.put(app.R.id.iv_arrow, 2);
        VIEW_IDS.put(app.R.id.iv_back, 3);
        VIEW_IDS.put(app.R.id.layout_folder, 4);
        VIEW_IDS.put(app.R.id.rv_gallery, 5);
        VIEW_IDS.put(app.R.id.title_bar, 6);
        VIEW_IDS.put(app.R.id.tv_folder_name, 7);
    }

    public ChangeBgFragmentGalleryBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, VIEW_IDS));
    }

    // Receives the views mapped once, so they can be passed on to the super constructor
    private ChangeBgFragmentGalleryBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (FrameLayout) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3],
                (LinearLayout) bindings[4], (RecyclerView) bindings[5], (RelativeLayout) bindings[6], (TextView) bindings[7]);
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
