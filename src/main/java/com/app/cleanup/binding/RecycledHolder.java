/*
 * Binds the recycled-item row layout. mapBindings walks the view tree once and fills an array by
 * slot, using the ids in VIEW_IDS, and the private constructor copies slots 1 to 5 into typed
 * fields. The constructor then tags the root so the binding can be found from its view, and asks
 * for a rebind. That rebind sets no values, since executeBindings is empty.
 */
package com.app.cleanup.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of layout app.R.layout.cleanupx_item_recycled: its views, mapped by id. */
public class RecycledHolder extends ViewDataBinding {
    /**
     * Maps layout id to slot in the bindings array; slot 0 is not in the map and is read as the
     * root view. Adding a view takes a new entry here, a larger array count in the public
     * constructor and a new field read.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final android.view.View container;
    public final android.widget.ImageView cover;
    public final android.view.View checkbox;
    public final android.view.View markIcon;
    public final android.widget.TextView sizeText;


    static {
        VIEW_IDS.put(app.R.id.container, 1);
        VIEW_IDS.put(app.R.id.cover, 2);
        VIEW_IDS.put(app.R.id.checkbox, 3);
        VIEW_IDS.put(app.R.id.markIcon, 4);
        VIEW_IDS.put(app.R.id.sizeText, 5);
    }

    public RecycledHolder(DataBindingComponent bindingComponent, View view) {
        // 6 is the array length: slot 0 plus slots 1 to 5 from VIEW_IDS.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, VIEW_IDS));
    }

    private RecycledHolder(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.container = (android.view.View) bindings[1];
        this.cover = (android.widget.ImageView) bindings[2];
        this.checkbox = (android.view.View) bindings[3];
        this.markIcon = (android.view.View) bindings[4];
        this.sizeText = (android.widget.TextView) bindings[5];

        ((View) bindings[0]).setTag(null);
        // The tag under the data-binding id lets DataBindingUtil.getBinding(view) return this
        // object.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public void invalidateAll() {
        // Only schedules a rebind; executeBindings is empty, and hasPendingBindings still answers
        // false right after this call.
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
