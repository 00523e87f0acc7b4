/*
 * Concrete binding for the tab-and-pager layout: mapBindings fills a 5-slot array, and the slots
 * go to ChangeBgTabPagerBinding. The included network-error layout becomes the single child
 * binding, networkError. No expressions are bound here. dirtyFlags bit 0x1 marks a change in
 * networkError and 0x2 marks a full invalidation. Lifecycle owner, invalidation, execution and the
 * pending check are each forwarded to networkError.
 */
package o000Oo00.o0Oo0.o0000.ooO0O00O.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.background2.ViewIds;
import app.module.feature.common.LayoutIds;
import app.module.feature.common.databinding.NetworkErrorBinding;

/** 背景的viewpager - V层实现 */
public class ChangeBgTabPagerBindingImpl extends ChangeBgTabPagerBinding {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        // Slot 0 is the root and slot 1 the container LinearLayout. Slot 2 is the included
        // network-error layout, and slots 3 and 4 are the tab layout and view pager found by id.
        includedLayouts = new IncludedLayouts(5);
        // Slot 1 is the host of the include that is placed in slot 2.
        includedLayouts.setIncludes(1,
                new String[]{"change_bg_layout_network_error"}, new int[]{2}, new int[]{LayoutIds.change_bg_layout_network_error});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.tab_layout, 3);
        viewIdMap.put(ViewIds.view_pager, 4);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public ChangeBgTabPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5/*numViews*/, includedLayouts, viewIdMap));
    }

    private ChangeBgTabPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1个子布局
        super(bindingComponent, root, 1,
                // networkError = change_bg_layout_network_error
                (NetworkErrorBinding) bindings[2],
                (LinearLayout) bindings[1],
                (TabLayout) bindings[3],
                (ViewPager2) bindings[4]);
        // 子布局记录包含它的父 Binding
        if (networkError != null) {
            setContainedBinding(networkError);
        }

        // Clears the binding tags on the container and root once mapping is done.
        this.container.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after networkError is assigned, because invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int bindingId) {
        // Local field 0 is the only one, matching localFieldCount 1; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return updateNetworkError((NetworkErrorBinding) variable, bindingId);  // networkError
        }
        return false;
    }

    private boolean updateNetworkError(NetworkErrorBinding binding, int bindingId) {
        // Only bindingId 0 sets bit 0x1 and reports a change.
        switch (bindingId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner variable) {
        super.setLifecycleOwner(variable);
        // networkError must be non-null here, as it must in invalidateAll, executeBindings and
        // hasPendingBindings.
        networkError.setLifecycleOwner(variable);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared before the child runs, so a change raised while it executes is kept for the
            // next pass.
            dirtyFlags = 0;
        }
        executeBindingsOn(networkError);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is set only by invalidation; requestRebind then asks the library to schedule
            // executeBindings.
            dirtyFlags = 0x2L;
        }
        networkError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // 有变化，则刷新
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // 局部view是否有变化
        if (networkError.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
