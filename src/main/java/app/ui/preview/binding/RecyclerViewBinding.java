package app.ui.preview.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding class for RecyclerView components
 * Extends ViewDataBinding to provide data binding capabilities for the RecyclerView
 */
public abstract class RecyclerViewBinding extends androidx.databinding.ViewDataBinding {
    
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    // The RecyclerView instance bound to this layout
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Constructor used by the binding implementation
     */
    public RecyclerViewBinding(Object bindingComponent, View root, int localFieldCount
                , RecyclerView recyclerView) {

        // Call parent constructor with binding requirements
        super(bindingComponent, root, localFieldCount);

        // Bind the RecyclerView component
        this.recyclerView = recyclerView;
    }

    /** Inflates the model picture page's layout and binds it. */
    public static RecyclerViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, app.R.layout.photo_fragment_model_picture, parent, attachToParent);
    }
}
