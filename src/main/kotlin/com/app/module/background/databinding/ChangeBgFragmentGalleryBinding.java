/*
 * Maps the picture chooser's layout to typed fields and registers itself on the root view. The
 * public constructor runs mapBindings over the view tree, which puts each view whose id is in
 * VIEW_IDS at the slot that id maps to. The private constructor then casts each slot into its
 * field. The layout declares no variables, so executeBindings has nothing to write and no field is
 * observed.
 */
package com.app.module.background.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** The binding of layout app.R.layout.change_bg_fragment_gallery (the picture chooser): its views, mapped by id. */
public class ChangeBgFragmentGalleryBinding extends ViewDataBinding {
    /**
     * Each value is an index into the bindings array, so the size passed to mapBindings must stay
     * above the largest index: 7 here, size 8.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final View titleBar;
    public final View ivBack;
    public final View layoutFolder;
    public final TextView tvFolderName;
    public final ImageView ivArrow;
    public final RecyclerView rvGallery;
    public final ViewGroup adContainer;

    static {
        VIEW_IDS.put(app.R.id.title_bar, 1);
        VIEW_IDS.put(app.R.id.iv_back, 2);
        VIEW_IDS.put(app.R.id.layout_folder, 3);
        VIEW_IDS.put(app.R.id.tv_folder_name, 4);
        VIEW_IDS.put(app.R.id.iv_arrow, 5);
        VIEW_IDS.put(app.R.id.rv_gallery, 6);
        VIEW_IDS.put(app.R.id.ad_container, 7);
    }

    public ChangeBgFragmentGalleryBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, VIEW_IDS));
    }

    private ChangeBgFragmentGalleryBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.titleBar = (View) bindings[1];
        this.ivBack = (View) bindings[2];
        this.layoutFolder = (View) bindings[3];
        this.tvFolderName = (TextView) bindings[4];
        this.ivArrow = (ImageView) bindings[5];
        this.rvGallery = (RecyclerView) bindings[6];
        this.adContainer = (ViewGroup) bindings[7];
        ((View) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(view) find this binding again from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
