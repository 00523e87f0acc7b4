/*
 * Binds the editor's sticker panel. Three view ids map to slots 1 to 3, and mapBindings fills an
 * array of four from root. The private constructor casts the slots into the tabs, list and button
 * fields and tags root with this binding. With no variables, the overrides below do nothing: there
 * are no bindings to run, no rebind is requested and none is ever pending.
 */
package o000Oo00.o0Oo0.o0000.ooO0O00O.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

/** The binding of the editor's sticker panel (change_bg_layout_edit_image_part1): the type tabs, the background list and
 * the button that picks another picture. */
public class TabPageFragment extends ViewDataBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slot 1 is the tabs, slot 2 the list and slot 3 the pick button, matching the casts in
        // the private constructor.
        VIEW_IDS.put(app.R.id.tab_layout, 1);
        VIEW_IDS.put(app.R.id.recycler_view, 2);
        VIEW_IDS.put(app.R.id.pick_button, 3);
    }

    public final TabLayout tabLayout;
    public final RecyclerView recyclerView;
    /** Opens the picture chooser for another picture to edit. */
    public final Button pickButton;

    public TabPageFragment(DataBindingComponent bindingComponent, View root) {
        // The array size of 4 must exceed the highest slot, 3, or that view would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private TabPageFragment(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tabLayout = (TabLayout) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
        this.pickButton = (Button) bindings[3];
        // Tagging root lets data binding find this binding again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @Override
    protected void executeBindings() {
    }

    /**
     * This is left empty, so invalidateAll requests no rebind; with no variables there is nothing
     * to redo.
     */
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
