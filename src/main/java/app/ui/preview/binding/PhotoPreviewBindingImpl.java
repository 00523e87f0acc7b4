package app.ui.preview.binding;

import app.ui.photo.preview.ResourceIds;

public class PhotoPreviewBindingImpl extends app.ui.preview.binding.PhotoPreviewBinding implements app.ui.preview.click.PreviewClickListener.ClickTarget {

    // Static SparseIntArray to store view IDs with their indices in the mapped bindings array
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Initialize the sparse array for view ID mappings
        sViewsWithIds = new android.util.SparseIntArray();
        // Map view IDs to their indices in the mapped bindings array
        sViewsWithIds.put(ResourceIds.title, 3);        // Title text view
        sViewsWithIds.put(ResourceIds.image_show, 4);  // Photo view
        sViewsWithIds.put(ResourceIds.bg2, 5);         // Background view
    }

    // Click listeners for interactive elements
    public final android.view.View.OnClickListener backClickListener;    // Back button listener
    public final android.view.View.OnClickListener shareClickListener;    // Share button listener

    // Root layout container
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // Dirty flags for data binding optimization
    public long mDirtyFlags = -1;  // Tracks which data has changed

    // Constructor for PhotoPreviewBindingImpl
    public PhotoPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Map the layout's views into an array indexed by sViewsWithIds
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, null
                ,sViewsWithIds));
    }

    private PhotoPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Call parent constructor with the mapped views
        super(bindingComponent, root, 0
                , bindings[5] == null ? null : (android.view.View) bindings[5]  // Background view
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]  // Back button
                , (android.widget.ImageButton) bindings[2]  // Share button
                , (com.wuzy.photoviewex.PhotoView) bindings[4]  // Photo view
                , (android.widget.TextView) bindings[3]);   // Title text

        // Set tag for back button
        this.backButton.setTag(null);
        // Set tag for share button
        this.shareButton.setTag(null);

        // Initialize root layout reference and set tag
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Set root view tag with dataBinding tag key
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Initialize click listeners
        this.backClickListener = new app.ui.preview.click.PreviewClickListener(this, 1); // Back button click listener
        this.shareClickListener = new app.ui.preview.click.PreviewClickListener(this, 2); // Share button click listener
        // Invalidate all bindings initially
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy current dirty flags and reset
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Apply click listeners on the initial binding
        if ((dirtyFlags & 2) != 0) {
            // Bind back button click listener
            this.backButton.setOnClickListener(this.backClickListener);
            // Bind share button click listener
            this.shareButton.setOnClickListener(this.shareClickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Mark all fields as dirty to force rebinding
            mDirtyFlags = 2;
        }
        // Notify data binding system of changes
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Check if any bindings are pending
            return mDirtyFlags != 0;
        }
    }

    /**
     * Sets the click handler variable for data binding
     * 
     * @param value The click handler instance to bind
     */
    @Override
    public void setViewModel(ui.photo.PictureResultActivity.ClickHandler value) {
        // Store reference to the click handler
        this.viewModel = value;
        synchronized (this) {
            // Mark the variable as dirty
            mDirtyFlags |= 0x1L;
        }
        // Notify view system of property change
        notifyPropertyChanged(2);
        // Trigger rebind with the new value
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Handle field changes (none for this binding)
        switch (localFieldId) {
            default: {
                return false;
            }
        }
    }
 }
