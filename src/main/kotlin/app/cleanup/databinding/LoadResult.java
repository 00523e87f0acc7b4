/*
 * Exposes a home entry row's title and content TextViews as fields. mapBindings fills a three-slot
 * array from the snake-case ids in VIEW_IDS, and the constructor casts slots 1 and 2 into the
 * camel-case fields. A Kotlin animator listener in app.cleanup.appsize has the same simple name,
 * so import this one by its package.
 */
package app.cleanup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout cleanup_item_menu_home_plus: a home category entry's title and content text. */
public class LoadResult extends ViewDataBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final TextView tvTitle;
    public final TextView tvContent;

    static {
        VIEW_IDS.put(app.R.id.tv_title, 1);
        VIEW_IDS.put(app.R.id.tv_content, 2);
    }

    public LoadResult(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, VIEW_IDS));
    }

    private LoadResult(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.tvTitle = (TextView) bindings[1];
        this.tvContent = (TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This only requests a rebind. The empty executeBindings leaves setting the texts to the
        // caller.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
