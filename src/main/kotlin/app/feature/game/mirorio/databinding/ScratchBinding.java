/*
 * Binds the scratch card layout's views to the fields of ScratchLayoutMirorioBinding and tracks
 * whether a rebind is pending. The public constructor lets mapBindings collect the views into
 * slots. The private one hands them to the superclass, marks the root as bound and asks for a
 * first rebind. setupWith stores the view model and asks again, and executeBindings clears the
 * pending state without writing to any view.
 */
package app.feature.game.mirorio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView;
import com.mc.cpyr.module_mirorio.R;
import com.mc.cpyr.module_mirorio.databinding.ScratchLayoutMirorioBinding;

import app.game.viewmodel.GameViewModel;

/** The binding of scratch_layout_mirorio. */
public class ScratchBinding extends ScratchLayoutMirorioBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root view.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.mirorio_marquee, 1);
        VIEW_IDS.put(R.id.mirorio_lottie, 2);
        VIEW_IDS.put(R.id.mirorio_coin, 3);
        VIEW_IDS.put(R.id.mirorio_auto, 4);
        VIEW_IDS.put(R.id.mirorio_play, 5);
    }

    public ScratchBinding(DataBindingComponent dataBindingComponent, View view) {
        // 6 is the slot count: the root plus the five mapped views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, VIEW_IDS));
    }

    @SuppressWarnings("unchecked")
    private ScratchBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (AppCompatImageView) bindings[3], (LottieAnimationView) bindings[2],
                (MarqueeView<String>) bindings[1], (AppCompatImageButton) bindings[5], (AppCompatCheckBox) bindings[4]);
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setupWith(GameViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // The flag is changed under the lock because executeBindings and hasPendingBindings
            // read and reset it under the same lock.
            this.dirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
