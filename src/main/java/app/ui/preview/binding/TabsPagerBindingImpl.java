package app.ui.preview.binding;

import app.ui.photo.preview.ResourceIds;

public class TabsPagerBindingImpl extends app.ui.preview.binding.TabsBinding {

    // View IDs mapped to their indices in the mapped bindings array
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.btn_back, 1);
        sViewsWithIds.put(ResourceIds.photo_text, 2);
        sViewsWithIds.put(ResourceIds.tabs, 3);
        sViewsWithIds.put(ResourceIds.view_pager, 4);
    }

    // Dirty flags - Bit flags to track which views need rebinding
    public long mDirtyFlags = -1;  // Initialize with all flags set to trigger initial binding

    public TabsPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Map the layout's views into an array indexed by sViewsWithIds
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private TabsPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (com.google.android.material.tabs.TabLayout) bindings[3]
                , (androidx.viewpager2.widget.ViewPager2) bindings[4]);

        // Clear the tag of the root layout
        this.rootLayout.setTag(null);

        // Set root tag for data binding
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);  // Key part of data binding system

        // Trigger initial binding
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Synchronized for thread safety; this layout has nothing to bind
        synchronized (this) {
            mDirtyFlags = 0;           // Reset dirty flags
        }
    }

    @Override
    public void invalidateAll() {
        // Synchronized for thread safety
        synchronized (this) {
            mDirtyFlags = 0x1L;  // Set flag for initial binding
        }
        // Notify binding system about changes
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Synchronized for thread safety
        synchronized (this) {
            // Return true if any dirty flags are set
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields to handle
        return false;
    }
}
