/*
 * Binds the media category row's header, arrow and status text. One mapBindings walk places the
 * three views into slots 1 to 3 of a four-slot array, the private constructor copies them out, and
 * the root gets this binding as its dataBinding tag. Nothing is observed, so the status text and
 * arrow are changed by whoever holds the binding.
 */
package app.cleanup.res.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of layout app.R.layout.cleanup_item_media_catogry: its views, mapped by id. */
public class WelcomeDialogBinding extends ViewDataBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final android.view.View header;
    public final android.view.View arrow;
    public final android.widget.TextView statusText;

    static {
        VIEW_IDS.put(app.R.id.header, 1);
        VIEW_IDS.put(app.R.id.arrow, 2);
        VIEW_IDS.put(app.R.id.statusText, 3);
    }

    public WelcomeDialogBinding(DataBindingComponent bindingComponent, View view) {
        // 4 slots: the root at 0 and the three mapped ids after it.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, VIEW_IDS));
    }

    private WelcomeDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.header = (android.view.View) bindings[1];
        this.arrow = (android.view.View) bindings[2];
        this.statusText = (android.widget.TextView) bindings[3];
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
        // Never pending: no field or variable can mark this binding dirty.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
