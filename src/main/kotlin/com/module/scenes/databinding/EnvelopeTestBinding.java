/*
 * Binds the envelope page's layout, which has no variables. mapBindings fills two slots, the root
 * and the container frame, and the constructor keeps the frame. There is nothing to execute, so
 * hasPendingBindings always reports false.
 */
package com.module.scenes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout app.R.layout.scenes_activity_envelope_test (the red-envelope scene page): its box, mapped by id. */
public class EnvelopeTestBinding extends ViewDataBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final FrameLayout container;

    static {
        // This is slot 1 of the mapped array; slot 0 holds the root view.
        VIEW_IDS.put(app.R.id.container, 1);
    }

    public EnvelopeTestBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, VIEW_IDS));
    }

    private EnvelopeTestBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.container = (FrameLayout) bindings[1];
        // Tagging the root with this binding lets the data-binding lookups return this binding for
        // the view.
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
