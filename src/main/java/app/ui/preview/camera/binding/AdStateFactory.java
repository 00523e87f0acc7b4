/*
 * Binds a loading-result layout to the LoadingBinding base class. A static id-to-slot table drives
 * mapBindings, and the private constructor casts slots 1 to 11 into the base class's view fields.
 * Nothing is bound to data, so the only state is a dirty flag: invalidateAll sets it and requests
 * a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.ui.preview.camera.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.module_photo.widgets.RotateLoading;
import app.ui.preview.camera.ResourceIds;
import app.ui.preview.binding.LoadingBinding;

public class AdStateFactory extends LoadingBinding {

    /**
     * Each view id maps to a slot from 1 to 11. Slot 0 stays free for the root ConstraintLayout,
     * which is not listed.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1 so the binding reads as pending before the first invalidateAll. Any value other
     * than 0 means a rebind is owed.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        AdStateFactory.sViewsWithIds.put(ResourceIds.loadingResultToolbar, 1);
        AdStateFactory.sViewsWithIds.put(ResourceIds.loadingResultBackIv, 2);
        AdStateFactory.sViewsWithIds.put(ResourceIds.loadingResultTitle, 3);
        AdStateFactory.sViewsWithIds.put(ResourceIds.loadingResultFirstScanIv, 4);
        AdStateFactory.sViewsWithIds.put(ResourceIds.loadingResultTwoScanIv, 5);
        AdStateFactory.sViewsWithIds.put(ResourceIds.loadingResultScanFaceIv, 6);
        AdStateFactory.sViewsWithIds.put(ResourceIds.loadingResultScanFaceIcon, 7);
        AdStateFactory.sViewsWithIds.put(ResourceIds.loadingResultScanProgressTv, 8);
        AdStateFactory.sViewsWithIds.put(ResourceIds.loadingResultScanProgress, 9);
        AdStateFactory.sViewsWithIds.put(ResourceIds.loadingResultScanProgressStateTv, 10);
        AdStateFactory.sViewsWithIds.put(ResourceIds.loadingResultAd, 11);
    }

    public AdStateFactory(final DataBindingComponent bindingComponent, final View root) {
        // 12 slots cover the root plus the eleven listed ids. A table value of 12 or more would
        // not fit.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, AdStateFactory.sViewsWithIds));
    }

    private AdStateFactory(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Casts must follow the base constructor's parameter order, not slot order; for example,
        // the FrameLayout comes first from slot 11, and the two RotateLoading views come from
        // slots 4 and 5. The 0 says no fields are observed.
        super(bindingComponent, root, 0, (FrameLayout) bindings[11], (AppCompatImageButton) bindings[2], (RotateLoading) bindings[4], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[6], (ProgressBar) bindings[9], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[3], (ConstraintLayout) bindings[1], (RotateLoading) bindings[5]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings reads on the root.
        this.rootLayout.setTag((Object) null);
        // Stores this binding on the root view under the data-binding tag, so the library can look
        // it up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and schedules the first executeBindings, which resets the flag
        // to 0.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The same lock on this guards every read and write of dirtyFlags, so clearing here cannot
        // interleave with a set in invalidateAll.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object obj, final int fieldId) {
        // No observable fields are registered, so a change never triggers a rebind.
        return false;
    }
}
