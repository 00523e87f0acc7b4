/*
 * Binds the three-image news item layout. mapBindings walks the tree once, and the six views it
 * finds by id are copied into final fields that callers fill. Nothing is data-bound, so a rebind
 * does no work and no bindings are ever pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout app.R.layout.news_item_news_image3: its views, mapped by id. */
public class NewsImage3Binding extends ViewDataBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final android.widget.TextView tvTitle;
    public final android.widget.TextView tvArtist;
    public final android.view.View linearBadgeExample;
    public final android.widget.ImageView iconLeft;
    public final android.widget.ImageView icon;
    public final android.widget.ImageView iconRight;

    static {
        VIEW_IDS.put(app.R.id.tv_title, 1);
        VIEW_IDS.put(app.R.id.tv_artist, 2);
        VIEW_IDS.put(app.R.id.linear_badge_example, 3);
        VIEW_IDS.put(app.R.id.icon_left, 4);
        VIEW_IDS.put(app.R.id.news_icon, 5);
        VIEW_IDS.put(app.R.id.icon_right, 6);
    }

    public NewsImage3Binding(DataBindingComponent bindingComponent, View view) {
        // Seven slots: the root at 0 and the six ids above at 1 to 6.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, VIEW_IDS));
    }

    private NewsImage3Binding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        // Each cast throws ClassCastException if the layout's view with that id is of another
        // type.
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvArtist = (android.widget.TextView) bindings[2];
        this.linearBadgeExample = (android.view.View) bindings[3];
        this.iconLeft = (android.widget.ImageView) bindings[4];
        this.icon = (android.widget.ImageView) bindings[5];
        this.iconRight = (android.widget.ImageView) bindings[6];
        ((View) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, since no field is observed and executeBindings has nothing to apply.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
