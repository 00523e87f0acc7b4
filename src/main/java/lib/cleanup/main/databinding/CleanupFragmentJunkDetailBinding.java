/*
 * Declares the two views that a data binding of the junk detail layout exposes, a list and a
 * button. A subclass hands both in once at construction, and after that the fields stay final.
 */
package lib.cleanup.main.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of layout cleanup_fragment_junk_detail. */
public abstract class CleanupFragmentJunkDetailBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final Button button;

    protected CleanupFragmentJunkDetailBinding(Object component, View root, int localFieldCount, RecyclerView recyclerView, Button button) {
        super(component, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.button = button;
    }
}
