/*
 * Holds the search-result layout's toolbar, web view and the view with id countdownBinding. They
 * are found by id lookups in the constructor rather than by a mapBindings pass. Rebinds change
 * nothing: executeBindings and invalidateAll are empty, and no binding is ever reported as
 * pending.
 */
package com.app.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

/** Binding of layout quavilor_fragment_search_result (SearchResultFragment): toolbar, result page, reload button. */
public class ConfigHolder extends ViewDataBinding {
    public final Toolbar toolbar;
    public final WebView webView;
    public final View countdownBinding;

    public ConfigHolder(DataBindingComponent component, View root) {
        super(component, root, 0);
        // findViewById returns null when the layout lacks the id, and the field then stays null.
        this.toolbar = root.findViewById(R.id.toolbar);
        this.webView = root.findViewById(R.id.webView);
        this.countdownBinding = root.findViewById(R.id.countdownBinding);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    /**
     * Inflates the layout through the data-binding library with no binding component. The object
     * returned is whatever binding the library makes for that layout, taken here as a
     * ConfigHolder.
     */
    public static ConfigHolder inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.quavilor_fragment_search_result, root, attachToRoot, null);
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
