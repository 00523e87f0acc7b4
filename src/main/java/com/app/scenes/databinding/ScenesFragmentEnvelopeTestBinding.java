/*
 * Binds the red-envelope network test page. Four views come from the mapBindings pass by slot. The
 * header, toolbar and hint groups are found by id and wrapped in small holders, each of which does
 * its own lookups within its group's root. The constructor tags the root with this binding and
 * requests a rebind, but executeBindings is empty, so the rebind changes no views.
 */
package com.app.scenes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** The binding of layout app.R.layout.scenes_fragment_envelope_test (the red-envelope network test): its views, mapped by id. */
public class ScenesFragmentEnvelopeTestBinding extends ViewDataBinding {
    /**
     * Maps the four directly bound views to slots 1 to 4. The three groups are not in this map, so
     * the constructor looks them up separately.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final ImageView ivScan;
    public final TextView tvProgress;
    public final TextView tvTip;
    public final RecyclerView recyclerView;
    public final LayoutHeader layoutHeader;
    public final LayoutToolbar layoutToolbar;
    public final IncludeLayout includeLayout;

    /** The page's title and description. */
    public static final class LayoutHeader {
        public final TextView tvTitle;
        public final TextView tvDesc;

        /**
         * Searches only under the header group, so a tv_title elsewhere on the page is not
         * matched.
         */
        LayoutHeader(View root) {
            this.tvTitle = root.findViewById(app.R.id.tv_title);
            this.tvDesc = root.findViewById(app.R.id.tv_desc);
        }
    }

    /** The page's toolbar and its box. */
    public static final class LayoutToolbar {
        public final View toolbarContainer;
        public final Toolbar toolbar;

        LayoutToolbar(View root) {
            this.toolbarContainer = root;
            this.toolbar = root.findViewById(app.R.id.toolbar);
        }
    }

    /** The "testing" hint and its box. */
    public static final class IncludeLayout {
        public final View contentView;
        public final TextView hintText;

        /**
         * Keeps the group root as contentView, so the whole hint box and its text are both
         * reachable.
         */
        IncludeLayout(View root) {
            this.contentView = root;
            this.hintText = root.findViewById(app.R.id.hint_text);
        }
    }

    static {
        VIEW_IDS.put(app.R.id.iv_scan, 1);
        VIEW_IDS.put(app.R.id.tv_progress, 2);
        VIEW_IDS.put(app.R.id.tv_tip, 3);
        VIEW_IDS.put(app.R.id.recycler_view, 4);
    }

    public ScenesFragmentEnvelopeTestBinding(DataBindingComponent bindingComponent, View view) {
        // 5 is the array length: slot 0 plus slots 1 to 4.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, VIEW_IDS));
    }

    private ScenesFragmentEnvelopeTestBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.ivScan = (ImageView) bindings[1];
        this.tvProgress = (TextView) bindings[2];
        this.tvTip = (TextView) bindings[3];
        this.recyclerView = (RecyclerView) bindings[4];
        // Each group is found under the page root and its children under the group. If a group id
        // is missing, null reaches the holder's constructor, whose findViewById call then throws
        // NullPointerException.
        this.layoutHeader = new LayoutHeader(view.findViewById(app.R.id.layout_header));
        this.layoutToolbar = new LayoutToolbar(view.findViewById(app.R.id.layout_toolbar));
        this.includeLayout = new IncludeLayout(view.findViewById(app.R.id.include_layout));
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Done last, after every field is set, so a rebind never sees an unset field.
        invalidateAll();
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
        // Always false: nothing is marked dirty, so no work is reported as pending even right
        // after invalidateAll.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
