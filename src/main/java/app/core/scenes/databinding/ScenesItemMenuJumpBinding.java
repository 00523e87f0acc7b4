/*
 * Abstract binding for the scenes menu jump row: it keeps the container, icon, title and
 * description views as public fields and the bound ConfigParcel, which getItem returns and the
 * subclass's setItem writes.
 */
package app.core.scenes.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.scene.model.ConfigParcel;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout scenes_item_menu_jump. */
public abstract class ScenesItemMenuJumpBinding extends ViewDataBinding {
    /**
     * This is the layout's root view itself, not a child found by id.
     */
    public final LinearLayout container;
    public final ImageView icon;
    public final TextView title;
    public final TextView desc;
    /**
     * Null until setItem runs.
     */
    protected ConfigParcel mItem;

    protected ScenesItemMenuJumpBinding(Object component, View root, int localFieldCount, LinearLayout container, ImageView icon, TextView title, TextView desc) {
        super(component, root, localFieldCount);
        this.container = container;
        this.icon = icon;
        this.title = title;
        this.desc = desc;
    }

    public abstract void setItem(ConfigParcel item);

    public ConfigParcel getItem() {
        return mItem;
    }
}
