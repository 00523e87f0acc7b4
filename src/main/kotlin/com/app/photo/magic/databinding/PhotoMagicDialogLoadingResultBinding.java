/*
 * Maps the loading-result dialog's layout to typed fields: its back button, result image, scan
 * image, progress bar, percent text and ad container. inflate uses DataBindingUtil to build the
 * binding. The public constructor gathers views by id through mapBindings, and the private one
 * casts each slot to its field. The layout declares no variables, so the rebind that the
 * constructor requests applies nothing and no field change is ever reported.
 */
package com.app.photo.magic.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of layout app.R.layout.photo_magic_dialog_loading_result: its views, mapped by id. */
public class PhotoMagicDialogLoadingResultBinding extends ViewDataBinding {
    /**
     * Each value is the view's slot in the bindings array; slots run 1 to 7, so mapBindings gets a
     * size of 8, and a new view needs both an entry here and a larger size.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final android.widget.ImageView ivBack;
    public final android.widget.TextView tvAppName;
    public final android.widget.ImageView ivResult;
    public final android.widget.ImageView ivScan;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.TextView percentText;
    public final android.widget.FrameLayout adContainer;

    static {
        VIEW_IDS.put(app.R.id.ivBack, 1);
        VIEW_IDS.put(app.R.id.tvAppName, 2);
        VIEW_IDS.put(app.R.id.ivResult, 3);
        VIEW_IDS.put(app.R.id.ivScan, 4);
        VIEW_IDS.put(app.R.id.progressBar, 5);
        VIEW_IDS.put(app.R.id.percentText, 6);
        VIEW_IDS.put(app.R.id.adContainer, 7);
    }

    public PhotoMagicDialogLoadingResultBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, VIEW_IDS));
    }

    private PhotoMagicDialogLoadingResultBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.ivBack = (android.widget.ImageView) bindings[1];
        this.tvAppName = (android.widget.TextView) bindings[2];
        this.ivResult = (android.widget.ImageView) bindings[3];
        this.ivScan = (android.widget.ImageView) bindings[4];
        this.progressBar = (android.widget.ProgressBar) bindings[5];
        this.percentText = (android.widget.TextView) bindings[6];
        // The ad container must be a FrameLayout in the layout, or this cast throws.
        this.adContainer = (android.widget.FrameLayout) bindings[7];
        ((View) bindings[0]).setTag(null);
        // Registered so DataBindingUtil.getBinding can find this binding from the root.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static PhotoMagicDialogLoadingResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, app.R.layout.photo_magic_dialog_loading_result, root, attachToRoot);
    }

    public static PhotoMagicDialogLoadingResultBinding inflate(LayoutInflater inflater) {
        // Gives a detached view, not added to any parent.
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
