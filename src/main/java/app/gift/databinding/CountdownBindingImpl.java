/*
 * Fills CountdownBinding's nine fields for the big gift layout. The public constructor has
 * mapBindings build a ten-slot array: the root at slot 0 and the views of VIEW_IDS at slots 1 to
 * 9. The private constructor casts each slot to the superclass's parameter type in order.
 * dirtyFlags only records a pending rebind: invalidateAll sets it to 1 and asks for one,
 * executeBindings clears it, and hasPendingBindings reads it, all under the binding's lock.
 */
package app.gift.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CountdownBindingImpl extends CountdownBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        // A slot's number decides which superclass field gets the view; for example, slot 6,
        // gift_big_close_button, becomes closeButton.
        VIEW_IDS.put(app.R.id.gift_big_container, 1);
        VIEW_IDS.put(app.R.id.gift_big_gold_view, 2);
        VIEW_IDS.put(app.R.id.gift_big_amount_text, 3);
        VIEW_IDS.put(app.R.id.gift_big_count_text, 4);
        VIEW_IDS.put(app.R.id.gift_big_close_box, 5);
        VIEW_IDS.put(app.R.id.gift_big_close_button, 6);
        VIEW_IDS.put(app.R.id.gift_big_dismiss_view, 7);
        VIEW_IDS.put(app.R.id.gift_big_button, 8);
        VIEW_IDS.put(app.R.id.gift_big_ad_container, 9);
    }

    public CountdownBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 10 slots, for the root plus the nine ids of VIEW_IDS.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, VIEW_IDS));
    }

    private CountdownBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // A view whose class differs from its cast makes construction throw ClassCastException.
        super(dataBindingComponent, view, 0, (android.widget.FrameLayout) bindings[1], (com.mc.cpyr.lib_common.widgets.MySelfGoldView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.FrameLayout) bindings[5], (android.widget.ImageView) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8], (android.widget.FrameLayout) bindings[9]);
        // -1 has all bits set, so the binding reads as pending until invalidateAll and then
        // executeBindings run.
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observed field change ever marks this binding dirty.
        return false;
    }
}
