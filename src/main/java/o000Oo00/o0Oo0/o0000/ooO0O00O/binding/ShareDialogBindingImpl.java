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
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.layout_share, 1);
        viewIdMap.put(ViewIds.share_text, 2);
        viewIdMap.put(ViewIds.btn_share_weixin, 3);
        viewIdMap.put(ViewIds.btn_share_pyq, 4);
        viewIdMap.put(ViewIds.share_cancel, 5);
    }

    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public ShareDialogBindingImpl(oO00ooOO.ooO0O00O.o000Oo00_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.o00o000O(bindingComponent, root, 6/*numViews*/, /*includes*/null, viewIdMap));
    }

    private ShareDialogBindingImpl(oO00ooOO.ooO0O00O.o000Oo00_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, DEFAULT, (AppCompatButton) bindings[4],
                (AppCompatButton) bindings[3],
                (View) bindings[1],
                (TextView) bindings[5],
                (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(oO00ooOO.ooO0O00O.ooOoo0oO.o0000.dataBinding, this);
        oOoOOoo0();
    }

    @Override
    public boolean o00OOooO(int localFieldId, Object variable, int bindingId) {
        return false;
    }

    @Override
    public void o00OO0OO() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void oOoOOoo0() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        oo0Oo00o();
    }

    @Override
    public boolean ooOooO0o() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
