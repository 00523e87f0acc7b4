/*
 * Gives typed access to the recycled-confirm dialog's views. The public constructor has
 * ViewDataBinding.mapBindings walk the view tree once and put each view whose id is in VIEW_IDS
 * into that id's slot. The private constructor then casts each slot to its field. The binding tags
 * the root with itself so DataBindingUtil can find it again from the view. It has no variables, so
 * binding does nothing beyond scheduling a rebind.
 */
package com.cleaner.album.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of layout app.R.layout.album_dialog_recycled_confirm: its views, mapped by id. */
public class RecycledConfirmBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings returns; the slots run from 1 to
     * 11, and no id takes slot 0.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final android.view.View contentLayout;
    public final android.view.View alternateLayout;
    public final android.widget.TextView titleText;
    public final android.widget.TextView tipText;
    public final android.widget.TextView messageText;
    public final android.widget.TextView summaryText;
    public final android.widget.FrameLayout adContainer;
    public final android.view.View overlayView;
    public final android.view.View closeButton;
    public final android.widget.TextView deleteButton;
    public final android.widget.TextView clearButton;


    static {
        VIEW_IDS.put(app.R.id.contentLayout, 1);
        VIEW_IDS.put(app.R.id.alternateLayout, 2);
        VIEW_IDS.put(app.R.id.titleText, 3);
        VIEW_IDS.put(app.R.id.tipText, 4);
        VIEW_IDS.put(app.R.id.messageText, 5);
        VIEW_IDS.put(app.R.id.summaryText, 6);
        VIEW_IDS.put(app.R.id.adContainer, 7);
        VIEW_IDS.put(app.R.id.overlayView, 8);
        VIEW_IDS.put(app.R.id.closeButton, 9);
        VIEW_IDS.put(app.R.id.deleteButton, 10);
        VIEW_IDS.put(app.R.id.clearButton, 11);
    }

    public RecycledConfirmBinding(DataBindingComponent bindingComponent, View view) {
        // 12 is the array size: the 11 mapped slots plus slot 0.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, VIEW_IDS));
    }

    private RecycledConfirmBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.contentLayout = (android.view.View) bindings[1];
        this.alternateLayout = (android.view.View) bindings[2];
        this.titleText = (android.widget.TextView) bindings[3];
        this.tipText = (android.widget.TextView) bindings[4];
        this.messageText = (android.widget.TextView) bindings[5];
        this.summaryText = (android.widget.TextView) bindings[6];
        this.adContainer = (android.widget.FrameLayout) bindings[7];
        this.overlayView = (android.view.View) bindings[8];
        this.closeButton = (android.view.View) bindings[9];
        this.deleteButton = (android.widget.TextView) bindings[10];
        this.clearButton = (android.widget.TextView) bindings[11];

        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root under the data-binding tag, where
        // DataBindingUtil.getBinding reads it back.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static RecycledConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil.inflate inflates the layout and returns the binding it gets for that
        // layout, typed as this class.
        return DataBindingUtil.inflate(inflater, app.R.layout.album_dialog_recycled_confirm, parent, attachToParent);
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public void invalidateAll() {
        // Only schedules a rebind; no dirty state is kept, so hasPendingBindings still answers
        // false afterwards.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
