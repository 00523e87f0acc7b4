/*
 * Binds the video news item layout: a static table maps three view ids to slots, and the
 * constructor takes the title, thumbnail and artist views from the slots mapBindings fills, then
 * tags the root view with this binding. Nothing is ever rebound, since the layout has no variables
 * or observed fields.
 */
package app.dp.news.tab.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout app.R.layout.news_item_news_video: its views, mapped by id. */
public class CleanFragmentHost extends ViewDataBinding {
    /**
     * Id to slot: news_thumbnail maps to 2, so bindings[2] becomes thumbnail; slot 0 is left for
     * the layout's own tagged view.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final android.widget.TextView title;
    public final android.widget.ImageView thumbnail;
    public final android.widget.TextView artist;

    static {
        VIEW_IDS.put(app.R.id.news_title, 1);
        VIEW_IDS.put(app.R.id.news_thumbnail, 2);
        VIEW_IDS.put(app.R.id.news_artist, 3);
    }

    public CleanFragmentHost(DataBindingComponent bindingComponent, View view) {
        // Four slots: slot 0 plus the three mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, VIEW_IDS));
    }

    private CleanFragmentHost(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.title = (android.widget.TextView) bindings[1];
        this.thumbnail = (android.widget.ImageView) bindings[2];
        this.artist = (android.widget.TextView) bindings[3];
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
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
