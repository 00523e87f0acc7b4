/*
 * Binds the tools page's layout, which has no variables. mapBindings fills four slots by id, with
 * slot 0 the root. The constructor groups the title bar's root and toolbar into a ToolsRoot and
 * keeps the grid. Binding steps do nothing, and nothing is ever pending.
 */
package com.vellafen.sceneslib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** The binding of layout cleanupx_fragment_tools: the tool grid and its included title bar. */
public class CleanupxFragmentToolsBinding extends ViewDataBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * This is not a view but the title-bar holder, so callers write llToolsRoot.toolbar.
     */
    public final ToolsRoot llToolsRoot;
    public final RecyclerView recyclerView;

    static {
        VIEW_IDS.put(app.R.id.ll_tools_root, 1);
        VIEW_IDS.put(app.R.id.toolbar, 2);
        VIEW_IDS.put(app.R.id.recycler_view, 3);
    }

    /** The included title bar: its root and its toolbar. */
    public static class ToolsRoot {
        public final LinearLayout llToolsRoot;
        public final Toolbar toolbar;

        /**
         * The constructor is package-private, so only this package creates one.
         */
        ToolsRoot(LinearLayout llToolsRoot, Toolbar toolbar) {
            this.llToolsRoot = llToolsRoot;
            this.toolbar = toolbar;
        }
    }

    public CleanupxFragmentToolsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, VIEW_IDS));
    }

    private CleanupxFragmentToolsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.llToolsRoot = new ToolsRoot((LinearLayout) bindings[1], (Toolbar) bindings[2]);
        this.recyclerView = (RecyclerView) bindings[3];
        ((View) bindings[0]).setTag(null);
        // The root's own tag was cleared just before; this tag lets the data-binding lookups
        // return this binding for the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        // This only asks for a rebind; with nothing to bind, the rebind does no work.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
