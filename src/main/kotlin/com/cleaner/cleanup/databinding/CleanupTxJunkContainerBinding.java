/*
 * Holds the junk container's views as public fields: the header texts and arrow, the group list,
 * the last-record text, the empty-state text, the detail list and the action text. A subclass
 * looks the views up and passes them to the constructor in this order.
 */
package com.cleaner.cleanup.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class CleanupTxJunkContainerBinding extends ViewDataBinding {
    public final LinearLayout listLayout;
    public final LinearLayout headerLayout;
    public final TextView recordText;
    public final TextView totalText;
    public final TextView countText;
    public final View arrowIcon;
    public final RecyclerView groupRecycler;
    public final TextView lastRecordText;
    public final TextView emptyLayout;
    public final RecyclerView detailRecycler;
    public final TextView actionText;

    /**
     * The arguments are assigned by position, so swapping two views of the same type would compile
     * yet fill the wrong fields.
     */
    protected CleanupTxJunkContainerBinding(Object component, View root, int localFieldCount, LinearLayout listLayout, LinearLayout headerLayout, TextView recordText, TextView totalText, TextView countText, View arrowIcon, RecyclerView groupRecycler, TextView lastRecordText, TextView emptyLayout, RecyclerView detailRecycler, TextView actionText) {
        super(component, root, localFieldCount);
        this.listLayout = listLayout;
        this.headerLayout = headerLayout;
        this.recordText = recordText;
        this.totalText = totalText;
        this.countText = countText;
        this.arrowIcon = arrowIcon;
        this.groupRecycler = groupRecycler;
        this.lastRecordText = lastRecordText;
        this.emptyLayout = emptyLayout;
        this.detailRecycler = detailRecycler;
        this.actionText = actionText;
    }
}
