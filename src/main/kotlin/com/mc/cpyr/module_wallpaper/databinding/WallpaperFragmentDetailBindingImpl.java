/*
 * Builds the detail page's binding from an inflated view. The static table maps view ids to slots,
 * mapBindings fills an array of seven with the root at slot zero, and the private constructor
 * casts each slot to its field's type. The layout has no variables, so the dirty flags only record
 * whether a rebind was requested: invalidateAll sets them, executeBindings clears them and
 * hasPendingBindings reads them.
 */
package com.mc.cpyr.module_wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.ui.widget.ActionButton;

public class WallpaperFragmentDetailBindingImpl extends WallpaperFragmentDetailBinding {
    /**
     * Slots 1 to 6 index the array that mapBindings returns; slot 0 holds the root.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;
    public final FrameLayout rootLayout;

    static {
        VIEW_IDS.put(R.id.recycler_view, 1);
        VIEW_IDS.put(R.id.iv_back, 2);
        VIEW_IDS.put(R.id.group_info, 3);
        VIEW_IDS.put(R.id.iv_info, 4);
        VIEW_IDS.put(R.id.m_title, 5);
        VIEW_IDS.put(R.id.btn_preview, 6);
    }

    public WallpaperFragmentDetailBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Seven slots are the root plus six mapped views. If a view's id is absent from the
        // layout, its slot stays null and so does the cast field.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, VIEW_IDS));
    }

    // Receives the views mapped once, so they can be passed on to the super constructor
    private WallpaperFragmentDetailBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (RecyclerView) bindings[1], (ImageView) bindings[2], (View) bindings[3],
                (ImageView) bindings[4], (TextView) bindings[5], (ActionButton) bindings[6]);
        this.dirtyFlags = -1L;
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // With nothing to bind, clearing the flags is all the work there is, and
            // hasPendingBindings then reports false.
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
