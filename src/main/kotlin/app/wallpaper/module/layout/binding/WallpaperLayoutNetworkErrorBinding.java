/*
 * Binds the no-network layout that the wallpaper list page includes and reaches through
 * WallpaperFragmentMainBinding.noNetworkInclude. The constructor maps two slots, slot 1 being the
 * retry button, and tags the root; every binding hook is empty, so the calls the parent forwards
 * do nothing here.
 */
package app.wallpaper.module.layout.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout wallpaper_layout_network_error (the wallpaper list's no-network box): its retry button. */
public class WallpaperLayoutNetworkErrorBinding extends ViewDataBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(com.app.core.wallpaper.R.id.retry_button, 1);
    }

    public final Button retryButton;

    public WallpaperLayoutNetworkErrorBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is for the root; the button sits in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
    }

    private WallpaperLayoutNetworkErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.retryButton = (Button) bindings[1];
        root.setTag(null);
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
