package app.ui.preview.binding;

/**
 * PhotoPreviewBinding - data binding for the photo preview layout
 */
public abstract class PhotoPreviewBinding extends androidx.databinding.ViewDataBinding {
    
    // UI Components
    public final androidx.appcompat.widget.AppCompatImageButton backButton;
    
    public ui.photo.PictureResultActivity.ClickHandler viewModel;  // Click handler bound to the layout
    
    public final android.widget.ImageButton shareButton;
    
    public final com.wuzy.photoviewex.PhotoView photoView;  // Main photo display view
    
    public final android.widget.TextView titleText;  // Screen title text

    /**
     * Constructor for PhotoPreviewBinding
     */
    public PhotoPreviewBinding(java.lang.Object bindingComponent, android.view.View root, 
        int localFieldCount, android.view.View backgroundView,
        androidx.appcompat.widget.AppCompatImageButton backButton, android.widget.ImageButton shareButton,
        com.wuzy.photoviewex.PhotoView photoView, android.widget.TextView titleText) {

        // Initialize binding with parent constructor
        super(bindingComponent, root, localFieldCount);

        // Keep references to the mapped views
        this.backButton = backButton;
        this.shareButton = shareButton;
        this.photoView = photoView;
        this.titleText = titleText;
    }

    /**
     * Setter for the click handler variable of the layout
     * 
     * @param viewModel The click handler to bind to the layout
     */
    public abstract void setViewModel(ui.photo.PictureResultActivity.ClickHandler viewModel);
}
