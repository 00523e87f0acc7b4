package app.ui.preview.binding;

/**
 * Binding class for a layout whose container view is a FrameLayout
 */
public abstract class FrameLayoutBinding extends androidx.databinding.ViewDataBinding {
    
    /**
     * Constructor for FrameLayoutBinding
     */
    public FrameLayoutBinding(java.lang.Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.FrameLayout viewFragment) {

        // Initialize base binding with root view and fields
        super(bindingComponent, root, localFieldCount);

    }
}
