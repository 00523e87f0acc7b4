/*
 * Binds the album dialog layout: the constructor maps the view tree into three slots through
 * VIEW_IDS, keeps the close button and the list, tags the root with this binding and then asks for
 * a rebind. No variables are bound, so the rebind only schedules an empty executeBindings.
 */
package com.app.cleanup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout app.R.layout.cleanupx_dialog_album: its views, mapped by id. */
public class AlbumDialogBinding extends ViewDataBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final android.view.View btnClose;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    static {
        VIEW_IDS.put(app.R.id.btnClose, 1);
        VIEW_IDS.put(app.R.id.recyclerView, 2);
    }

    public AlbumDialogBinding(DataBindingComponent bindingComponent, View view) {
        // 3 slots: 0 for the root, 1 for btnClose, 2 for recyclerView, as VIEW_IDS assigns them.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, VIEW_IDS));
    }

    private AlbumDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.btnClose = (android.view.View) bindings[1];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        ((View) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last, once every field and tag is set.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public void invalidateAll() {
        // requestRebind schedules a pass of executeBindings, which does nothing here.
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
