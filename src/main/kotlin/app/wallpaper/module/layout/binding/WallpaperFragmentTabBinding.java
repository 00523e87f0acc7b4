/*
 * Binds one wallpaper type's page: the view tree is mapped once into two slots, slot 1 being the
 * RecyclerView, and the root is tagged with this binding. inflate hands the layout id to
 * DataBindingUtil. With no variables bound, every binding hook is empty and nothing is ever
 * pending.
 */
package app.wallpaper.module.layout.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.core.wallpaper.R;

/** Binding of layout wallpaper_fragment_tab (one wallpaper type's page): its picture list. */
public class WallpaperFragmentTabBinding extends ViewDataBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.recycler_view, 1);
    }

    public final RecyclerView recyclerView;

    public WallpaperFragmentTabBinding(DataBindingComponent bindingComponent, View root) {
        // 2 slots: 0 for the root, 1 for the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
    }

    private WallpaperFragmentTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.recyclerView = (RecyclerView) bindings[1];
        // Clears the plain tag before storing the binding under the data-binding tag id.
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    public static WallpaperFragmentTabBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent works as in LayoutInflater: when true, the inflated view is added to
        // parent.
        return DataBindingUtil.inflate(inflater, R.layout.wallpaper_fragment_tab, parent, attachToParent);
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
