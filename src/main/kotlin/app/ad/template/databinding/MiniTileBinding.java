/*
 * Gives typed access to the icon and four text views of an inflated mini-tile ad card. Building it
 * from a view runs mapBindings over the tree into six slots by VIEW_IDS, then the private
 * constructor moves slots 1 to 5 into the final fields, clears slot 0's tag and stores this
 * binding on the root; with no bound variables, executeBindings is empty and nothing stays
 * pending.
 */
package app.ad.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout app.R.layout.ad__tmpl_mini_tile: the views of one ad card, mapped by id. */
public class MiniTileBinding extends ViewDataBinding {
    /**
     * The icon sits at slot 1 and the action at slot 5; adding an id means a new slot and a larger
     * count in the constructor's mapBindings call.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;
    public final TextView body;
    public final TextView action;

    static {
        VIEW_IDS.put(app.R.id.icon, 1);
        VIEW_IDS.put(app.R.id.title, 2);
        VIEW_IDS.put(app.R.id.subtitle, 3);
        VIEW_IDS.put(app.R.id.body, 4);
        VIEW_IDS.put(app.R.id.action, 5);
    }

    public MiniTileBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, VIEW_IDS));
    }

    private MiniTileBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.icon = (ImageView) bindings[1];
        this.title = (TextView) bindings[2];
        this.subtitle = (TextView) bindings[3];
        this.body = (TextView) bindings[4];
        this.action = (TextView) bindings[5];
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
