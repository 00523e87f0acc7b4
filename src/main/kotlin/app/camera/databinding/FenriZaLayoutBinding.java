/*
 * Binds the effect page's layout by id lookup alone. The public constructor has mapBindings walk
 * the inflated root and fill a six-slot array by VIEW_IDS, and the private one casts slots 1 to 5
 * into the views FenriZaBinding keeps. No variables or observables are bound, so the rebind hooks
 * do nothing and nothing is ever pending.
 */
package app.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import app.fenriza.databinding.FenriZaBinding;

/** The binding of the effect page's layout (magic_fragment_main). */
public class FenriZaLayoutBinding extends FenriZaBinding {
    /**
     * Each entry maps a view id to a slot. The slot must stay below the array size given to
     * mapBindings, which is 6 here, so adding slot 6 would need size 7.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(app.R.id.back_button, 1);
        VIEW_IDS.put(app.R.id.header_layout, 2);
        VIEW_IDS.put(app.R.id.top_bar_layout, 3);
        VIEW_IDS.put(app.R.id.tab_layout, 4);
        VIEW_IDS.put(app.R.id.view_pager, 5);
    }

    public FenriZaLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private FenriZaLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[1], (AppBarLayout) bindings[2], (View) bindings[3],
                (TabLayout) bindings[4], (ViewPager2) bindings[5]);
        // Tagging the root with this binding lets DataBindingUtil.getBinding find it again from
        // the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    /**
     * The result is typed by assignment, so the binding the runtime makes for magic_fragment_main
     * must be this class.
     */
    public static FenriZaLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, app.R.layout.magic_fragment_main, parent, attachToParent);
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
