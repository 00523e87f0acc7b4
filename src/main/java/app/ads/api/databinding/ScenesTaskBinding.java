/*
 * Keeps final references to a status text view and a list view of one layout. A subclass finds
 * both in the inflated tree and passes them in, while the local field count goes on to the base
 * class.
 */
package app.ads.api.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

/** Binding of layout nf_fragment_scenes_task (the scene popup's task page). */
public abstract class ScenesTaskBinding extends ViewDataBinding {
    public final TextView statusText;
    public final RecyclerView recyclerView;

    protected ScenesTaskBinding(Object component, View root, int localFieldCount, TextView statusText, RecyclerView recyclerView) {
        super(component, root, localFieldCount);
        this.statusText = statusText;
        this.recyclerView = recyclerView;
    }
}
