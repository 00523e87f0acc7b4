/*
 * Holds typed references to the nine views of the cleaner's grouped-list layout: one RecyclerView,
 * four TextViews, one ImageView and three plain Views. CleanupFragmentCyleLorBindingImpl finds
 * these views and hands them to the protected constructor, which stores them unchanged in the
 * public final fields.
 */
package app.media.cleanup.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of layout cleanup_fragment_media_clean (a media or document cleaner's grouped list). */
public abstract class CleanupFragmentCyleLorBinding extends ViewDataBinding {
    public final TextView explTwoText;
    public final RecyclerView recyclerView;
    public final TextView btnAction;
    public final TextView countText;
    public final View selectAllView;
    public final View emptyView;
    public final View contentView;
    public final TextView emptyText;
    public final ImageView emptyImage;

    /**
     * Arguments arrive in the slot order 1 to 9 of CleanupFragmentCyleLorBindingImpl's VIEW_IDS,
     * so adding a view means changing both this parameter list and that table.
     */
    protected CleanupFragmentCyleLorBinding(Object component, View root, int localFieldCount, TextView explTwoText, RecyclerView recyclerView, TextView btnAction, TextView countText, View selectAllView, View emptyView, View contentView, TextView emptyText, ImageView emptyImage) {
        super(component, root, localFieldCount);
        this.explTwoText = explTwoText;
        this.recyclerView = recyclerView;
        this.btnAction = btnAction;
        this.countText = countText;
        this.selectAllView = selectAllView;
        this.emptyView = emptyView;
        this.contentView = contentView;
        this.emptyText = emptyText;
        this.emptyImage = emptyImage;
    }
}
