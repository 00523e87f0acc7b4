/*
 * Wraps an already inflated menu row. mapBindings scans the view tree once and puts each view
 * whose id is in VIEW_IDS into the slot named there. The private constructor then casts slots 1 to
 * 4 into the public fields. No variables are bound, so executeBindings is empty and
 * hasPendingBindings is always false.
 */
package app.cleanup.core.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of layout app.R.layout.cleanup_item_menu: its views, mapped by id. */
public class CountdownBinding extends ViewDataBinding {
    /**
     * If an id is missing from the layout, its slot is left null and so is the matching field. A
     * view of the wrong class throws ClassCastException in the constructor.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final android.widget.ImageView ivIcon;
    public final android.widget.TextView tvTitle;
    public final android.widget.TextView tvLabel;
    public final android.widget.TextView tvAction;

    static {
        VIEW_IDS.put(app.R.id.ivIcon, 1);
        VIEW_IDS.put(app.R.id.tvTitle, 2);
        VIEW_IDS.put(app.R.id.tvLabel, 3);
        VIEW_IDS.put(app.R.id.tvAction, 4);
    }

    public CountdownBinding(DataBindingComponent bindingComponent, View view) {
        // The array size, 5, is one more than the highest slot, 4. Adding a slot 5 would need size
        // 6.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, VIEW_IDS));
    }

    private CountdownBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.ivIcon = (android.widget.ImageView) bindings[1];
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.tvLabel = (android.widget.TextView) bindings[3];
        this.tvAction = (android.widget.TextView) bindings[4];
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
