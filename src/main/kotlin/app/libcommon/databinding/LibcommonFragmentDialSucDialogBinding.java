/*
 * Gives typed access to the seven views of layout libcommon_fragment_dial_suc_dialog and inflates
 * that layout. LibcommonFragmentDialSucDialogBindingImpl looks the views up and passes them to the
 * protected constructor, which stores them in the public final fields. Callers get an instance
 * through either inflate method.
 */
package app.libcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

/** Binding of layout libcommon_fragment_dial_suc_dialog. */
public abstract class LibcommonFragmentDialSucDialogBinding extends ViewDataBinding {
    public final android.widget.FrameLayout container;
    public final com.mc.cpyr.lib_common.widgets.MySelfGoldView goldNum;
    public final android.widget.ImageView total;
    public final android.widget.TextView multiplier;
    public final android.widget.TextView gold;
    public final android.widget.TextView button;
    public final android.widget.FrameLayout frame;

    /**
     * localFieldCount is how many observable fields the binding tracks; the Impl passes 0, so no
     * field is watched.
     */
    protected LibcommonFragmentDialSucDialogBinding(Object component, View root, int localFieldCount, android.widget.FrameLayout container, com.mc.cpyr.lib_common.widgets.MySelfGoldView goldNum, android.widget.ImageView total, android.widget.TextView multiplier, android.widget.TextView gold, android.widget.TextView button, android.widget.FrameLayout frame) {
        super(component, root, localFieldCount);
        this.container = container;
        this.goldNum = goldNum;
        this.total = total;
        this.multiplier = multiplier;
        this.gold = gold;
        this.button = button;
        this.frame = frame;
    }

    /**
     * inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
     * and returns the binding created for it; the null argument means no DataBindingComponent.
     */
    public static LibcommonFragmentDialSucDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, app.R.layout.libcommon_fragment_dial_suc_dialog, root, attachToRoot, null);
    }

    /**
     * With a null parent the root's layout_* attributes are not resolved against any container,
     * and the caller must add the returned root view itself.
     */
    public static LibcommonFragmentDialSucDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
