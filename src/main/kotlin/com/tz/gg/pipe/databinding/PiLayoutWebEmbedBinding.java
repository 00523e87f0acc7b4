/*
 * Looks up the embed page's toolbar and container by id at construction and keeps them. The page
 * has no variables, so every binding step does nothing and nothing is ever pending.
 */
package com.tz.gg.pipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tz.gg.pipe.R;

/** Binding of layout pi__layout_web_embed (EmbedWebFragment): its toolbar and the web page's container. */
public class PiLayoutWebEmbedBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final FrameLayout container;

    public PiLayoutWebEmbedBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // findViewById returns null when the layout lacks the id, and the field then stays null.
        this.toolbar = root.findViewById(R.id.toolbar);
        this.container = root.findViewById(R.id.container);
        // This tag lets the data-binding lookups find this binding from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    public static PiLayoutWebEmbedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.pi__layout_web_embed, root, attachToRoot, null);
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
