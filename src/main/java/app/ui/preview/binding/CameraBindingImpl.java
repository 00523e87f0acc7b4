/*
 * Concrete binding for the camera page. mapBindings collects twelve views by id, and the
 * constructor casts them and passes them to the parent binding in slot order. A dirty flag tracks
 * whether a rebind is pending; nothing is data-bound, so executeBindings only clears the flag.
 */
package app.ui.preview.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.module_photo.widget.CameraMeasureFrameLayout;

public class CameraBindingImpl extends CameraBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_IDS.put(app.R.id.camera_seek_bar, 1);
        VIEW_IDS.put(app.R.id.camera_flash_button, 2);
        VIEW_IDS.put(app.R.id.camera_switch_button, 3);
        VIEW_IDS.put(app.R.id.camera_capture_button, 4);
        VIEW_IDS.put(app.R.id.camera_gallery_button, 5);
        VIEW_IDS.put(app.R.id.camera_image_view, 6);
        VIEW_IDS.put(app.R.id.camera_zoom_button, 7);
        VIEW_IDS.put(app.R.id.camera_frame, 8);
        VIEW_IDS.put(app.R.id.camera_first_layout, 9);
        VIEW_IDS.put(app.R.id.camera_second_layout, 10);
        VIEW_IDS.put(app.R.id.camera_close_button, 11);
        VIEW_IDS.put(app.R.id.camera_timer_text, 12);
    }

    public CameraBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Thirteen slots: the root at 0 and the twelve ids at 1 to 12.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 13, null, VIEW_IDS));
    }

    private CameraBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Argument order follows the slot numbers: slot 1 (camera_seek_bar) goes first as a
        // SeekBar and slot 12 (camera_timer_text) goes last as a TextView. Any change to a number
        // in VIEW_IDS must be matched here.
        super(dataBindingComponent, view, 0, (SeekBar) bindings[1], (AppCompatImageButton) bindings[2],
                (ImageButton) bindings[3], (ImageButton) bindings[4], (ImageButton) bindings[5], (ImageView) bindings[6],
                (ImageButton) bindings[7], (CameraMeasureFrameLayout) bindings[8], (RelativeLayout) bindings[9],
                (RelativeLayout) bindings[10], (ImageButton) bindings[11], (TextView) bindings[12]);
        // Everything stays dirty until invalidateAll sets the flag to 1, which then schedules the
        // first rebind.
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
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
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means invalidateAll has run since the last executeBindings.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so a change never triggers a rebind.
        return false;
    }
}
