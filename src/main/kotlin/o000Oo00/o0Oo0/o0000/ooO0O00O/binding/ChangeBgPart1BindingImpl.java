/*
 * Binds the tool bar layout. A static table maps three view ids to slots 1 to 3, and mapBindings
 * fills an array of four with the views it finds under root. The private constructor casts those
 * slots into the base binding's fields. Since there are no variables, the binding methods do
 * nothing and never report pending work.
 */
package o000Oo00.o0Oo0.o0000.ooO0O00O.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/** The binding of the editor's tool bar (change_bg_layout_edit_image_part2): its hint and its cancel and save buttons. */
public class ChangeBgPart1BindingImpl extends ChangeBgPart1Binding {
    /**
     * Slot numbers index the array that mapBindings returns, whose size of 4 must exceed the
     * highest slot, 3.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(app.R.id.message_text, 1);
        VIEW_IDS.put(app.R.id.cancel_button, 2);
        VIEW_IDS.put(app.R.id.confirm_button, 3);
    }

    public ChangeBgPart1BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private ChangeBgPart1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view missing from the layout leaves its slot null, and the cast passes that null on to
        // the field.
        super(bindingComponent, root, 0, (TextView) bindings[1], (Button) bindings[2], (Button) bindings[3]);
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
