/*
 * Concrete share-dialog binding with no included layouts and no binding expressions. mapBindings
 * fills six slots from the id map, and the constructor hands slots 1 to 5 to ShareDialogBinding.
 * dirtyFlags only tracks whether a rebind is still pending.
 */
package o000Oo00.o0Oo0.o0000.ooO0O00O.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.background2.ViewIds;

/** 分享弹框V层实现 */
public class ShareDialogBindingImpl extends ShareDialogBinding {

    public static final SparseIntArray viewIdMap;

    static {
        // Slots 1 to 5 come from view ids, and slot 0 is the root LinearLayout, which gives the
        // six views passed to mapBindings.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.layout_share, 1);
        viewIdMap.put(ViewIds.share_text, 2);
        viewIdMap.put(ViewIds.btn_share_weixin, 3);
        viewIdMap.put(ViewIds.btn_share_pyq, 4);
        viewIdMap.put(ViewIds.share_cancel, 5);
    }

    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public ShareDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6/*numViews*/, /*includes*/null, viewIdMap));
    }

    private ShareDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 4 become the two buttons, slot 1 the divider, slot 2 shareText and slot 5
        // the final TextView argument.
        super(bindingComponent, root, DEFAULT, (AppCompatButton) bindings[3],
                (AppCompatButton) bindings[4],
                (View) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[5]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int bindingId) {
        // With zero local fields nothing is observed, so there is never a change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound; clearing the flag is what makes hasPendingBindings return false
            // afterwards.
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value marks a pending rebind; 1 is used here.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
