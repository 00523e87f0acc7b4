/*
 * Maps the dialog's view tree once through mapBindings into an array whose slots VIEW_IDS assigns,
 * keeps the Lottie view and the root FrameLayout, and tags the root with this binding. It binds no
 * variables and observes no fields, so executeBindings does nothing and no field change asks for a
 * rebind.
 */
package app.wallpaper.countdown;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/** Binding of layout wallpaper_dialog_ani (the wallpaper dialog's animation). */
public class CountdownBinding extends ViewDataBinding {
    /**
     * Maps a view id to its slot in the bindings array; slot 0 is read as the root FrameLayout.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final LottieAnimationView animationView;
    public final FrameLayout rootLayout;

    static {
        VIEW_IDS.put(app.R.id.wallpaper_animation_view, 1);
    }

    public CountdownBinding(DataBindingComponent dataBindingComponent, View view) {
        // 2 is the array size: slot 0 for the root, slot 1 for the animation view.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, VIEW_IDS));
    }

    private CountdownBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // 0 is the count of observed local fields.
        super(dataBindingComponent, view, 0);
        this.animationView = (LottieAnimationView) bindings[1];
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root's plain tag; the next line stores this binding under the separate
        // data-binding tag id.
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public void invalidateAll() {
        // requestRebind schedules a pass of executeBindings, which is empty here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
