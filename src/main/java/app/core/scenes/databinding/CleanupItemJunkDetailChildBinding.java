/*
 * Abstract binding for the junk detail child row: it keeps the row's five views as public fields
 * and the bound UpdateRule, which getItem returns and the concrete subclass sets.
 */
package app.core.scenes.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import app.scene.model.UpdateRule;

import androidx.databinding.ViewDataBinding;

/** Binding of layout cleanup_item_junk_detail_child. */
public abstract class CleanupItemJunkDetailChildBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView title;
    public final TextView tip;
    public final TextView size;
    public final ImageView deleteButton;
    /**
     * Written by the subclass's setItem and null until that runs.
     */
    protected UpdateRule mItem;

    /**
     * localFieldCount is the number of observed fields passed on to ViewDataBinding; the concrete
     * subclass passes 0.
     */
    protected CleanupItemJunkDetailChildBinding(Object component, View root, int localFieldCount, ImageView icon, TextView title, TextView tip, TextView size, ImageView deleteButton) {
        super(component, root, localFieldCount);
        this.icon = icon;
        this.title = title;
        this.tip = tip;
        this.size = size;
        this.deleteButton = deleteButton;
    }

    public abstract void setItem(UpdateRule item);

    public UpdateRule getItem() {
        return mItem;
    }
}
