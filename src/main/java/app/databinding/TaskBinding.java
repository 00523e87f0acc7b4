/*
 * Holds the task item's title text, badge image and hint text as final fields, which the subclass
 * sets once from the inflated item.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of layout scenes_item_task. */
public abstract class TaskBinding extends ViewDataBinding {
    public final TextView title;
    public final ImageView badge;
    public final TextView hint;

    protected TaskBinding(Object component, View root, int localFieldCount, TextView title, ImageView badge, TextView hint) {
        super(component, root, localFieldCount);
        this.title = title;
        this.badge = badge;
        this.hint = hint;
    }
}
