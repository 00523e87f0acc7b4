/*
 * Binds the change-background thumbnail page: the constructor maps the view tree into three slots
 * through VIEW_IDS, keeps the title text and the picture list, and tags the root so the binding
 * can be read back from the view. inflate hands the layout id to DataBindingUtil. No variables are
 * bound, so every binding hook is empty and nothing is ever pending.
 */
package com.app.core.changebg.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** The binding of the change-background thumbnail page (change_bg_thumbnail_fragment): its type title and picture row. */
public class ChangeBgThumbnailFragmentBinding extends ViewDataBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(app.R.id.text_view, 1);
        VIEW_IDS.put(app.R.id.recycler_view, 2);
    }

    public final TextView textView;
    public final RecyclerView recyclerView;

    public ChangeBgThumbnailFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: 0 for the root, 1 for the title text, 2 for the picture list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private ChangeBgThumbnailFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.textView = (TextView) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
        // The root's plain tag is not cleared here, unlike in the other mapped bindings; only the
        // data-binding tag is set.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    public static ChangeBgThumbnailFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot works as in LayoutInflater: when true, the inflated view is added to root.
        return DataBindingUtil.inflate(inflater, app.R.layout.change_bg_thumbnail_fragment, root, attachToRoot);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
