/*
 * Looks up the reload view and the WebView through the id table, in slots 1 and 2 after the root,
 * and passes them to the base class. setViewModel stores the controller and schedules a rebind,
 * but executeBindings only clears the dirty bit, so a rebind changes no view. WebBinding extends
 * this class under another name.
 */
package app.pipe.module.web.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.web2.WebController;
import com.rzlandroidhsv.wyyctsbanana.R;

public class PiLayoutWebBindingImpl extends PiLayoutWebBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    private long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.reloadView, 1);
        VIEW_IDS.put(R.id.webView, 2);
    }

    public PiLayoutWebBindingImpl(DataBindingComponent component, View root) {
        // 3 slots: the root plus the two ids in VIEW_IDS.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, VIEW_IDS));
    }

    private PiLayoutWebBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (View) bindings[1], (WebView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // The tag is set after the root's plain tag is cleared, so the library can find this
        // binding from the root.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(WebController viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The controller is never read, so the pass ends here.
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
