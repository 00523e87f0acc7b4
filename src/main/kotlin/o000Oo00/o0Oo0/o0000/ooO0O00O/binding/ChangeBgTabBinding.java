/*
 * Binds one tab page. Two view ids map to slots 1 and 2, and mapBindings fills an array of three
 * from root. The private constructor hands the list and the empty text to the base binding.
 * inflate builds the page through DataBindingUtil, so the binding that is returned is the one the
 * mapper registers for change_bg_fragment_tab. With no variables, the binding methods do nothing.
 */
package o000Oo00.o0Oo0.o0000.ooO0O00O.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

/** The binding of one change-background tab page (change_bg_fragment_tab): its picture list and empty text. */
public class ChangeBgTabBinding extends ChangeBgListBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // These slots must match the array indexes used in the private constructor: 1 for the list
        // and 2 for the text.
        VIEW_IDS.put(app.R.id.recycler_view, 1);
        VIEW_IDS.put(app.R.id.empty_text, 2);
    }

    public ChangeBgTabBinding(DataBindingComponent bindingComponent, View root) {
        // The array size of 3 leaves room for slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private ChangeBgTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (TextView) bindings[2]);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    public static ChangeBgTabBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The result is cast to this type through generic inference, so the mapper must create
        // this class for that layout, or a ClassCastException follows.
        return DataBindingUtil.inflate(inflater, app.R.layout.change_bg_fragment_tab, root, attachToRoot);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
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
