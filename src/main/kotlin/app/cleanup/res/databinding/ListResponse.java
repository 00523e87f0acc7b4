/*
 * Gives a document row's title, check box, check area, icon and size views as typed fields. The
 * public constructor walks the row once with mapBindings into a six-slot array keyed by VIEW_IDS;
 * the private one casts each slot, clears the root's plain tag and registers the binding on it.
 * There is no data binding logic, so each rebind pass does nothing.
 */
package app.cleanup.res.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout app.R.layout.cleanup_item_child_document (a document row of the media cleaner): its views, mapped by id. */
public class ListResponse extends ViewDataBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final android.widget.TextView titleText;
    /**
     * checkBox, checkArea and iconView are typed as plain View, so only View methods are available
     * on them without a cast.
     */
    public final android.view.View checkBox;
    public final android.view.View checkArea;
    public final android.view.View iconView;
    public final android.widget.TextView sizeText;

    static {
        VIEW_IDS.put(app.R.id.titleText, 1);
        VIEW_IDS.put(app.R.id.checkBox, 2);
        VIEW_IDS.put(app.R.id.checkArea, 3);
        VIEW_IDS.put(app.R.id.iconView, 4);
        VIEW_IDS.put(app.R.id.sizeText, 5);
    }

    public ListResponse(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, VIEW_IDS));
    }

    private ListResponse(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.titleText = (android.widget.TextView) bindings[1];
        this.checkBox = (android.view.View) bindings[2];
        this.checkArea = (android.view.View) bindings[3];
        this.iconView = (android.view.View) bindings[4];
        this.sizeText = (android.widget.TextView) bindings[5];
        ((View) bindings[0]).setTag(null);
        // From here on DataBindingUtil.getBinding on this root returns this object.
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
