/*
 * Builds CountdownBinding from one mapBindings pass. The root lands in slot 0 and becomes clRoot,
 * and the four VIEW_IDS entries fill slots 1–4 in the order the base constructor takes them:
 * title, content, list, action. After construction the flag word says whether a rebind is pending;
 * executeBindings only clears it, so the binding writes to no view.
 */
package app.ads.api.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

public class CountdownBindingImpl extends CountdownBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        // These slot numbers decide which argument of the base constructor each view becomes;
        // swapping two ids would swap the fields or fail a cast.
        VIEW_IDS.put(R.id.scenes_apk_title, 1);
        VIEW_IDS.put(R.id.scenes_apk_content, 2);
        VIEW_IDS.put(R.id.scenes_apk_list, 3);
        VIEW_IDS.put(R.id.scenes_apk_action, 4);
    }

    public CountdownBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, VIEW_IDS));
    }

    private CountdownBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (FrameLayout) bindings[0], (TextView) bindings[1],
                (TextView) bindings[2], (RecyclerView) bindings[3], (Button) bindings[4]);
        // Assigned after super returns; invalidateAll then sets it to 1.
        this.dirtyFlags = -1L;
        this.clRoot.setTag(null);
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
        return false;
    }
}
