/*
 * Holds the landing guide item's views as final fields, filled once when a subclass passes them to
 * the constructor; GuideBindingImpl looks them up in the inflated layout.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout scenes_item_landing_guide. */
public abstract class GuideBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView button;
    public final TextView title;
    public final TextView desc;

    protected GuideBinding(Object component, View root, int localFieldCount, ImageView icon, TextView button, TextView title, TextView desc) {
        super(component, root, localFieldCount);
        this.icon = icon;
        this.button = button;
        this.title = title;
        this.desc = desc;
    }
}
