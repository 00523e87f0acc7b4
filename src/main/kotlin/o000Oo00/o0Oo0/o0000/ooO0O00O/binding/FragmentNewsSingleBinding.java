/*
 * Binds the editor's saved part. Two view ids map to slots 1 and 2, and mapBindings fills an array
 * of three from root. The private constructor casts the slots into this class's own fields and
 * tags root with the binding. With no variables, the binding methods do nothing and never report
 * pending work.
 */
package o000Oo00.o0Oo0.o0000.ooO0O00O.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of the editor's saved part (change_bg_layout_edit_image_part3): its ad box and its edit-again button. */
public class FragmentNewsSingleBinding extends ViewDataBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slot 1 becomes the ad box and slot 2 the edit-again button, as read in the private
        // constructor.
        VIEW_IDS.put(app.R.id.container, 1);
        VIEW_IDS.put(app.R.id.edit_button, 2);
    }

    public final FrameLayout container;
    public final Button editButton;

    public FragmentNewsSingleBinding(DataBindingComponent bindingComponent, View root) {
        // The array size of 3 must exceed the highest slot, 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private FragmentNewsSingleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (FrameLayout) bindings[1];
        this.editButton = (Button) bindings[2];
        // Tagging root lets data binding find this binding again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
