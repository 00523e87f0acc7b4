package app.ui.preview.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerBinding - Data binding wrapper for RecyclerView component
 * This abstract class provides data binding for the RecyclerView widget
 */
public abstract class RecyclerBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    // The RecyclerView instance bound to the layout
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Constructor for RecyclerBinding
     */
    public RecyclerBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        // Initialize base binding
        super(bindingComponent, root, localFieldCount);

        // Bind the RecyclerView instance
        this.recyclerView = recyclerView;
    }
}
