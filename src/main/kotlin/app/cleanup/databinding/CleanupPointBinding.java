/*
 * Maps a warning row's four views once, at construction. mapBindings walks the given view and
 * fills a five-slot array by VIEW_IDS, and each slot is cast to its field. Nothing is bound from
 * data, so whoever holds this object sets the texts and listeners, and the rebind methods have no
 * work.
 */
package app.cleanup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout cleanup_item_point: a warning row's icon, title, description and fix-it button. */
public class CleanupPointBinding extends ViewDataBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final ImageView icon;
    public final TextView title;
    public final TextView description;
    public final Button button;

    static {
        VIEW_IDS.put(app.R.id.icon, 1);
        VIEW_IDS.put(app.R.id.title, 2);
        VIEW_IDS.put(app.R.id.description, 3);
        // The layout id is fixit_btn but the field is named button. That view must be a Button, or
        // the cast in the constructor throws.
        VIEW_IDS.put(app.R.id.fixit_btn, 4);
    }

    public CleanupPointBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, VIEW_IDS));
    }

    private CleanupPointBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.icon = (ImageView) bindings[1];
        this.title = (TextView) bindings[2];
        this.description = (TextView) bindings[3];
        this.button = (Button) bindings[4];
        ((View) bindings[0]).setTag(null);
        // Storing the binding as the view's dataBinding tag lets DataBindingUtil.getBinding return
        // it later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
