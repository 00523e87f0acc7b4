/*
 * Binds a camera-preview layout to the CameraBinding base class. The static table gives each view
 * id a slot, mapBindings fills an array of slots from the inflated root, and the private
 * constructor casts each slot into the base class's view fields. No values are bound, so
 * executeBindings only clears the dirty flag that invalidateAll sets, and hasPendingBindings
 * reports that flag.
 */
package app.ui.preview.camera.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.module_photo.widget.CameraMeasureFrameLayout;
import app.ui.preview.camera.ResourceIds;
import app.ui.preview.binding.CameraBinding;

public class AdSessionListener extends CameraBinding {

    /**
     * Maps each view resource id to its slot in the bindings array. Slot 0 is left for the root,
     * which has no entry here, so the views take slots 1 to 12.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1 so the binding counts as pending even before the constructor calls
     * invalidateAll. Any value other than 0 means a rebind is still owed.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        AdSessionListener.sViewsWithIds.put(ResourceIds.layout_camera_preview, 1);
        AdSessionListener.sViewsWithIds.put(ResourceIds.rl_title_bar, 2);
        AdSessionListener.sViewsWithIds.put(ResourceIds.btn_back, 3);
        AdSessionListener.sViewsWithIds.put(ResourceIds.title, 4);
        AdSessionListener.sViewsWithIds.put(ResourceIds.splash_light, 5);
        AdSessionListener.sViewsWithIds.put(ResourceIds.camera_switch_button, 6);
        AdSessionListener.sViewsWithIds.put(ResourceIds.face_iv, 7);
        AdSessionListener.sViewsWithIds.put(ResourceIds.rl_beauty_tools, 8);
        AdSessionListener.sViewsWithIds.put(ResourceIds.beauty_seek, 9);
        AdSessionListener.sViewsWithIds.put(ResourceIds.gallery_button, 10);
        AdSessionListener.sViewsWithIds.put(ResourceIds.camera_capture_button, 11);
        AdSessionListener.sViewsWithIds.put(ResourceIds.face_beauty_button, 12);
    }

    public AdSessionListener(final DataBindingComponent bindingComponent, final View root) {
        // 13 is the array size: the root in slot 0 plus the twelve ids in the table. A table value
        // above 12 would not fit in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, AdSessionListener.sViewsWithIds));
    }

    private AdSessionListener(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The slot order here must match the base constructor's parameter order; for example, slot
        // 9 is the SeekBar and slot 3 the back button. The 0 is the count of observed fields,
        // which fits onFieldChange never reacting.
        super(bindingComponent, root, 0, (SeekBar) bindings[9], (AppCompatImageButton) bindings[3], (ImageButton) bindings[11], (ImageButton) bindings[6], (ImageButton) bindings[12], (ImageView) bindings[7], (ImageButton) bindings[10], (CameraMeasureFrameLayout) bindings[1], (RelativeLayout) bindings[8], (RelativeLayout) bindings[2], (ImageButton) bindings[5], (TextView) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tag removes the layout tag that mapBindings reads from the root.
        this.rootLayout.setTag((Object) null);
        // Registers this binding on the root view under the data-binding tag, so the library can
        // find the binding from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Forces the first pass: the flag becomes 1 and a rebind is requested, and executeBindings
        // answers by resetting the flag to 0.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Every access to dirtyFlags in this class holds the lock on this, so a set from
        // invalidateAll and a clear here never interleave.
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
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }
}
