/*
 * Exposes the red-pack unlock layout's two frame views and its text view as fields, found by id.
 * Construction goes through three constructors: the public one has mapBindings fill four slots by
 * VIEW_IDS, the three-view one calls super and sets the fields, then the Object[] one clears slot
 * 0's tag, tags the root with this binding and marks it dirty. inflate builds the layout through
 * the library's inflateInternal.
 */
package app.biz.lock.unlock.res.databinding;

import android.widget.FrameLayout;
import android.widget.TextView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout ul_layout_unlock_red_pack_plus (the red-pack unlock page). */
public class UlLayoutUnlockRedPackPlusBinding extends ViewDataBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * -1 sets every bit, so the binding counts as pending from the start; invalidateAll sets 1 and
     * executeBindings clears it to 0, each under the binding's lock.
     */
    private long dirtyFlags = -1L;
    public final FrameLayout container;
    public final FrameLayout btnCancal;
    public final TextView iv;

    static {
        // The field names differ from these ids: container is red_pack_ad_container, btnCancal is
        // red_pack_btn_cancel and iv, a TextView, is red_pack_close.
        VIEW_IDS.put(app.R.id.red_pack_ad_container, 1);
        VIEW_IDS.put(app.R.id.red_pack_btn_cancel, 2);
        VIEW_IDS.put(app.R.id.red_pack_close, 3);
    }

    public UlLayoutUnlockRedPackPlusBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, VIEW_IDS));
    }

    private UlLayoutUnlockRedPackPlusBinding(DataBindingComponent component, View root, Object[] bindings) {
        this(component, root, (FrameLayout) bindings[1], (FrameLayout) bindings[2], (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    private UlLayoutUnlockRedPackPlusBinding(DataBindingComponent component, View root, FrameLayout container, FrameLayout btnCancal, TextView iv) {
        super(component, root, 0);
        this.container = container;
        this.btnCancal = btnCancal;
        this.iv = iv;
    }

    public static UlLayoutUnlockRedPackPlusBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, app.R.layout.ul_layout_unlock_red_pack_plus, root, attachToRoot, null);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
