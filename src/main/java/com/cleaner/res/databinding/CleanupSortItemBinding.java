/*
 * Holds a sort option's icon and title views; a subclass finds them in the item view.
 */
package com.cleaner.res.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of layout cleanup_sort_item: one sort option of the sort popup. */
public abstract class CleanupSortItemBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final TextView titleView;

    /**
     * The subclass passes in the views it mapped, and localFieldCount goes on to ViewDataBinding.
     */
    protected CleanupSortItemBinding(Object component, View root, int localFieldCount, ImageView iconView, TextView titleView) {
        super(component, root, localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
    }
}
