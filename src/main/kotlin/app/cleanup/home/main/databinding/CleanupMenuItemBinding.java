/*
 * Gives typed access to the header entry's icon and title views. The public constructor has
 * mapBindings walk the inflated tree once, placing views into a slot array by VIEW_IDS; the
 * private one copies slots into fields and registers the binding on the root. Nothing is bound to
 * variables, so every rebind pass is empty.
 */
package app.cleanup.home.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout cleanup_item_menu_header: a header entry's icon and title. */
public class CleanupMenuItemBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot index; slots 1 and 2 feed the two fields below, and slot 0 is
     * read as the root.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final ImageView iconImage;
    public final TextView titleText;

    static {
        VIEW_IDS.put(app.R.id.icon_image, 1);
        VIEW_IDS.put(app.R.id.title_text, 2);
    }

    public CleanupMenuItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, VIEW_IDS));
    }

    private CleanupMenuItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.iconImage = (ImageView) bindings[1];
        this.titleText = (TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
