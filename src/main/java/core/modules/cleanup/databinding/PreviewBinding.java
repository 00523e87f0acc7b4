/*
 * View binding for the cleanup preview layout, which has no bound variables. The constructor maps
 * the layout's views by id into public fields and tags the root view with this binding. Its
 * binding methods set nothing, so it only gives access to the pager, buttons and text views.
 */
package core.modules.cleanup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout app.R.layout.cleanupx_activity_preview: its views, mapped by id. */
public class PreviewBinding extends ViewDataBinding {
    /**
     * Slot 0 of the mapped array is the root and the ids fill slots 1 to 6, which is why
     * mapBindings is asked for 7 slots.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    public final android.view.View previewButton;
    public final android.view.View deleteButton;
    public final android.view.View closeButton;
    public final android.widget.TextView pageIndicator;
    public final android.widget.TextView sizeText;

    static {
        VIEW_IDS.put(app.R.id.viewPager, 1);
        VIEW_IDS.put(app.R.id.previewButton, 2);
        VIEW_IDS.put(app.R.id.deleteButton, 3);
        VIEW_IDS.put(app.R.id.closeButton, 4);
        VIEW_IDS.put(app.R.id.pageIndicator, 5);
        VIEW_IDS.put(app.R.id.sizeText, 6);
    }

    public PreviewBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, VIEW_IDS));
    }

    private PreviewBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.viewPager = (androidx.viewpager2.widget.ViewPager2) bindings[1];
        this.previewButton = (android.view.View) bindings[2];
        this.deleteButton = (android.view.View) bindings[3];
        this.closeButton = (android.view.View) bindings[4];
        this.pageIndicator = (android.widget.TextView) bindings[5];
        this.sizeText = (android.widget.TextView) bindings[6];
        ((View) bindings[0]).setTag(null);
        // Tagging the root lets the data binding library find this binding again from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public void invalidateAll() {
        // A rebind is still scheduled, although executeBindings has nothing to set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, because this binding holds no expressions to update.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
