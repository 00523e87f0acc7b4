package app.ui.preview.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.photo.preview.ResourceIds;

/**
 * ViewFragmentBindingImpl - Concrete implementation of FrameLayoutBinding
 */
public class ViewFragmentBindingImpl extends app.ui.preview.binding.FrameLayoutBinding {

    // View IDs mapped to their indices in the mapped bindings array
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.view_fragment, 1);
    }

    // Main root container
    public final ConstraintLayout rootLayout;

    // Dirty flags - Bit flags to track which views need rebinding
    public long mDirtyFlags = -1;  // Initialize with all flags set to trigger initial binding

    /**
     * Constructor for binding implementation
     * @param bindingComponent Data binding component
     * @param root Root view of the layout
     */
    public ViewFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Map the layout's views into an array indexed by sViewsWithIds
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ViewFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[1]);

        // Initialize main root layout reference
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clear the tag of the root layout
        this.rootLayout.setTag(null);

        // Set root tag for data binding
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);  // Key part of data binding system

        // Trigger initial binding
        invalidateAll();
    }

    /**
     * Main binding execution method; this layout has nothing to bind, so it only clears the dirty flags
     */
    @Override
    public void executeBindings() {
        // Synchronized for thread safety
        synchronized (this) {
            mDirtyFlags = 0;            // Reset dirty flags
        }
    }

    /**
     * Invalidate all bindings to force a complete rebind
     * Used for initial binding setup
     */
    @Override
    public void invalidateAll() {
        // Synchronized for thread safety
        synchronized (this) {
            mDirtyFlags = 0x1L;  // Set flag for initial binding
        }
        // Notify binding system about changes
        requestRebind();
    }

    /**
     * Check if this binding has any pending updates
     * @return true if there are pending binding operations
     */
    @Override
    public boolean hasPendingBindings() {
        // Synchronized for thread safety
        synchronized (this) {
            // Return true if any dirty flags are set
            return mDirtyFlags != 0;
        }
    }

    /**
     * Handles observable field changes; this layout has none
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Return false to indicate no action taken
        return false;
    }
}
