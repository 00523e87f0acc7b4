/*
 * Holds the views of one host delay row as final fields that the subclass sets once from the
 * inflated row; the binding declares no variables, so any text or state is set on these views
 * directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of layout scenes_item_host_delay. */
public abstract class ScenesItemHostDelayBinding extends ViewDataBinding {
    public final ImageView ivState;
    public final TextView name;
    public final TextView lagTime;
    public final ProgressBar pbState;
    public final TextView tvNote;

    protected ScenesItemHostDelayBinding(Object component, View root, int localFieldCount, ImageView ivState, TextView name, TextView lagTime, ProgressBar pbState, TextView tvNote) {
        super(component, root, localFieldCount);
        this.ivState = ivState;
        this.name = name;
        this.lagTime = lagTime;
        this.pbState = pbState;
        this.tvNote = tvNote;
    }
}
