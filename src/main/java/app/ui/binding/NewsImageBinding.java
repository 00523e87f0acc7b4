/*
 * Binds the single-image news item layout. mapBindings collects a title, an artist line and an
 * image by id, and the constructor keeps them in final fields. No data is bound, so a rebind does
 * nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout app.R.layout.news_item_news_image: its views, mapped by id. */
public class NewsImageBinding extends ViewDataBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final android.widget.TextView tvTitle;
    public final android.widget.TextView tvArtist;
    public final android.widget.ImageView icon;

    static {
        VIEW_IDS.put(app.R.id.tv_title, 1);
        VIEW_IDS.put(app.R.id.tv_artist, 2);
        VIEW_IDS.put(app.R.id.news_icon, 3);
    }

    public NewsImageBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots: the root at 0 and the three ids at 1 to 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, VIEW_IDS));
    }

    private NewsImageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvArtist = (android.widget.TextView) bindings[2];
        this.icon = (android.widget.ImageView) bindings[3];
        ((View) bindings[0]).setTag(null);
        // Stored under the dataBinding key so the binding can be found again from its root view.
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
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
