/*
 * Binds a menu entry to its layout. The constructor finds the icon, animation and title views by
 * id, setItem stores the entry and asks for a rebind, and executeBindings copies the entry's title
 * into the title view. Only the title is bound here; the icon and animation views are not touched
 * by this class.
 */
package app.main.feature.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.airbnb.lottie.LottieAnimationView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout mine_item_menu: a mine menu entry's icon or animation and its title. */
public class MineItemMenuBinding extends ViewDataBinding {
    /**
     * Slot 0 of the mapped array is the root, so 4 slots hold the root and the three views.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final ImageView iconView;
    public final LottieAnimationView animationView;
    public final TextView title;
    private app.parcel.ItemEntry item;
    /**
     * True between a request for a rebind (construction, setItem or invalidateAll) and the pass
     * that clears it; it is read and written without a lock.
     */
    private boolean pending;

    static {
        VIEW_IDS.put(app.R.id.icon_view, 1);
        VIEW_IDS.put(app.R.id.animation_view, 2);
        VIEW_IDS.put(app.R.id.title, 3);
    }

    public MineItemMenuBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, VIEW_IDS));
    }

    private MineItemMenuBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.iconView = (ImageView) bindings[1];
        this.animationView = (LottieAnimationView) bindings[2];
        this.title = (TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public void setItem(app.parcel.ItemEntry item) {
        this.item = item;
        pending = true;
        requestRebind();
    }

    public app.parcel.ItemEntry getItem() {
        return item;
    }

    @Override
    protected void executeBindings() {
        pending = false;
        // With no entry the title keeps whatever text it had, while pending is still cleared.
        if (item == null) {
            return;
        }
        title.setText(item.getTitle());
    }

    @Override
    public void invalidateAll() {
        pending = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return pending;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
