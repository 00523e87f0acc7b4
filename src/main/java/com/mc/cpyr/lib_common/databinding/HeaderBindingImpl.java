package com.mc.cpyr.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Builds the header binding from an inflated view. mapBindings walks the view tree into an 8-slot
 * array: slot 0 holds the FrameLayout root, and slots 1 to 7 hold the views whose ids VIEW_IDS
 * lists. The private constructor passes those slots, in order, to HeaderBinding's fields. No
 * variables are bound, so a rebind only clears dirtyFlags.
 */
public class HeaderBindingImpl extends HeaderBinding {
    /**
     * Maps a view id to its slot in the mapBindings array. For example, libcommon_header_money
     * maps to 4, so bindings[4] becomes the money field. It is filled in the static block before
     * any constructor runs.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;
    public final FrameLayout rootLayout;

    static {
        VIEW_IDS.put(app.R.id.libcommon_header_bg, 1);
        VIEW_IDS.put(app.R.id.libcommon_header_icon, 2);
        VIEW_IDS.put(app.R.id.libcommon_header_title, 3);
        VIEW_IDS.put(app.R.id.libcommon_header_money, 4);
        VIEW_IDS.put(app.R.id.libcommon_header_subtitle, 5);
        VIEW_IDS.put(app.R.id.libcommon_header_withdraw, 6);
        VIEW_IDS.put(app.R.id.libcommon_header_go, 7);
    }

    public HeaderBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The size 8 is the root at slot 0 plus the seven mapped ids. Any slot whose view is not
        // found stays null.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, VIEW_IDS));
    }

    private HeaderBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Each cast must match the view's type in the layout, or construction stops with a
        // ClassCastException.
        super(dataBindingComponent, view, 0, (FrameLayout) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7]);
        this.dirtyFlags = -1L;
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets dirtyFlags to 1 and requests a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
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
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
