/*
 * Maps the hot-search input page's views in one walk of the layout. The static VIEW_IDS table
 * gives each view id a slot, mapBindings fills a four-slot array, and the private constructor
 * copies slots 1 to 3 into the final fields. It then tags the root with itself and asks for a
 * rebind, which runs the empty executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout app.R.layout.news_activity_hot_input (the hot-search input page): its views, mapped by id. */
public class HotInputBinding extends ViewDataBinding {
    /**
     * Ids take slots 1 to 3 and slot 0 stays for the root, so the array size given to mapBindings
     * is 4.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final EditText searchInput;
    public final View saveButton;
    public final View countdown;

    static {
        VIEW_IDS.put(app.R.id.search_input, 1);
        VIEW_IDS.put(app.R.id.save_button, 2);
        VIEW_IDS.put(app.R.id.countdown, 3);
    }

    public HotInputBinding(DataBindingComponent bindingComponent, View view) {
        // The array is built in the this(...) argument so one layout walk can fill every final
        // field.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, VIEW_IDS));
    }

    private HotInputBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        // A view missing from the layout leaves its slot null, so the field is null; a view of
        // another type would throw ClassCastException.
        this.searchInput = (EditText) bindings[1];
        this.saveButton = (View) bindings[2];
        this.countdown = (View) bindings[3];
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
        // Always false, even just after invalidateAll, since no flag records pending work.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
