/*
 * Maps one tool entry's views when it is built. mapBindings collects the ids listed in VIEW_IDS
 * into a four-slot array, and the private constructor casts slots 1 to 3. Nothing is bound from
 * data, so executeBindings is empty and hasPendingBindings always reports false.
 */
package app.cleanup.feature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout cleanupx_tools_item_menu: one tool's icon, title and colour mark. */
public class ToolsMenuItemBinding extends ViewDataBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final ImageView icon;
    public final TextView label;
    /**
     * The mark is typed as a plain View, so the layout may use any view class for it without the
     * cast failing.
     */
    public final View indicator;

    static {
        VIEW_IDS.put(app.R.id.icon, 1);
        VIEW_IDS.put(app.R.id.label, 2);
        VIEW_IDS.put(app.R.id.indicator, 3);
    }

    public ToolsMenuItemBinding(DataBindingComponent bindingComponent, View view) {
        // Size 4 is the highest slot, 3, plus one.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, VIEW_IDS));
    }

    private ToolsMenuItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.icon = (ImageView) bindings[1];
        this.label = (TextView) bindings[2];
        this.indicator = (View) bindings[3];
        ((View) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /**
     * No observable fields are registered, so there is never a change to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
