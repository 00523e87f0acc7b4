package app.ui.preview.camera.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.preview.camera.ResourceIds;

public class AppLogger extends LoadResult {

    public static final SparseIntArray sViewsWithIds;
    public final FrameLayout rootFrame;
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        AppLogger.sViewsWithIds.put(ResourceIds.photo_list, 1);
    }

    public AppLogger(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, AppLogger.sViewsWithIds));
    }

    private AppLogger(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag((Object) null);
        root.setTag(oO00ooOO.ooO0O00O.ooOoo0oO.o0000.dataBinding, this);
        this.oOoOOoo0();
    }

    @Override
    public void o00OO0OO() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void oOoOOoo0() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.oo0Oo00o();
    }

    @Override
    public boolean ooOooO0o() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object obj, final int fieldId) {
        return false;
    }
}
