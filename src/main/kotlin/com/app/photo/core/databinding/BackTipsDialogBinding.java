/*
 * Maps the back-tips dialog's layout to its four text views and offers inflate entry points for
 * the dialog. inflate hands the layout to DataBindingUtil, which builds the binding. The public
 * constructor gathers views by id with mapBindings, and the private one casts each slot into its
 * field. The constructor ends by requesting a rebind, but with no layout variables executeBindings
 * has nothing to apply.
 */
package com.app.photo.core.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of layout app.R.layout.photo_dialog_back_tips: its views, mapped by id. */
public class BackTipsDialogBinding extends ViewDataBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final android.widget.TextView tvTitle;
    public final android.widget.TextView tvSubTitle;
    public final android.widget.TextView tvContinue;
    public final android.widget.TextView tvQuit;

    static {
        VIEW_IDS.put(app.R.id.tvTitle, 1);
        VIEW_IDS.put(app.R.id.tvSubTitle, 2);
        VIEW_IDS.put(app.R.id.tvContinue, 3);
        VIEW_IDS.put(app.R.id.tvQuit, 4);
    }

    public BackTipsDialogBinding(DataBindingComponent bindingComponent, View view) {
        // Slots 1 to 4 come from VIEW_IDS; the count 5 leaves room for slot 0, which no id maps
        // to.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, VIEW_IDS));
    }

    private BackTipsDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvSubTitle = (android.widget.TextView) bindings[2];
        this.tvContinue = (android.widget.TextView) bindings[3];
        this.tvQuit = (android.widget.TextView) bindings[4];
        ((View) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(view) return this binding from the root.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static BackTipsDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, app.R.layout.photo_dialog_back_tips, root, attachToRoot);
    }

    public static BackTipsDialogBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the view is made detached and no parent layout
        // parameters are applied.
        return inflate(inflater, null, false);
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public void invalidateAll() {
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
