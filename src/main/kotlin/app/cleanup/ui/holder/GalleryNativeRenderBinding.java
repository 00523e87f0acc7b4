/*
 * Wraps only the root view of the native-ad box, with no child fields and no id map, so no
 * mapBindings walk is needed; the constructor just registers the binding on the root.
 */
package app.cleanup.ui.holder;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout app.R.layout.cleanupx_gallery_native_render (the gallery's native-ad box): its root alone. */
public class GalleryNativeRenderBinding extends ViewDataBinding {

    public GalleryNativeRenderBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Clears the plain tag before the dataBinding-keyed one is set on the same view.
        view.setTag(null);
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
