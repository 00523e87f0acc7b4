/*
 * Casts the five views of a six-slot mapBindings array (slots 1–5 from VIEW_IDS, slot 0 the root)
 * into EmptyScreenBinding's fields, and tracks pending rebinds in one flag word. setViewModel
 * stores the model and marks the word dirty, invalidateAll resets it to 1, and both call
 * requestRebind; executeBindings then clears the word without writing any view.
 */
package app.ads.api.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.ads.api.R;
import app.clock.ClockModel;

public class EmptyScreenBindingImpl extends EmptyScreenBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts at -1, with every bit set, so the binding reports pending work from creation until
     * executeBindings runs.
     */
    private long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.Module, 1);
        VIEW_IDS.put(R.id.adContainer, 2);
        VIEW_IDS.put(R.id.lottieView, 3);
        VIEW_IDS.put(R.id.percentText, 4);
        VIEW_IDS.put(R.id.titleView, 5);
    }

    public EmptyScreenBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, VIEW_IDS));
    }

    private EmptyScreenBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (ImageView) bindings[1], (FrameLayout) bindings[2], (LottieAnimationView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5]);
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(ClockModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // ORs in bit 1: from 0 the word becomes 1, and if it is already 1 it stays 1, so
            // repeated calls before a rebind collapse into one pending state.
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
