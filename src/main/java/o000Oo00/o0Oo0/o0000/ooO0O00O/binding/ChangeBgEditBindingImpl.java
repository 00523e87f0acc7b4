/*
 * Concrete binding for the edit page: it maps the inflated view tree into a 13-slot array, hands
 * the slots to ChangeBgEditBinding, then acts as parent of three included layout bindings. It
 * binds no expressions of its own. dirtyFlags only records which child changed (0x1 editPart, 0x2
 * bottomBarPart, 0x4 stickerPanelPart) or that everything was invalidated (0x8). Lifecycle owner,
 * invalidation, execution and the pending check are each forwarded to all three children in the
 * order stickerPanelPart, bottomBarPart, editPart.
 */
package o000Oo00.o0Oo0.o0000.ooO0O00O.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.molule_change_background.sticker.StickerView;
import com.tz.gg.pipe.view.AutoInsetView;

import app.module.feature.changebg.LayoutIds;
import app.background2.ViewIds;

/** 更换背景 -- 编辑页V层实现 */
public class ChangeBgEditBindingImpl extends ChangeBgEditBinding {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        // There are thirteen slots: 0 is the root, 1 to 3 are the three LinearLayouts, 4 to 6 are
        // the included layouts and 7 to 12 are views found by id.
        includedLayouts = new IncludedLayouts(13);
        // 包含3个xml进来
        includedLayouts.setIncludes(1, new String[]{"change_bg_layout_edit_image_part1"}, new int[]{4}, new int[]{LayoutIds.change_bg_layout_edit_image_part1});
        // Each setIncludes call ties a host slot to the slot of the layout it includes. Slot 1
        // holds part1 in slot 4 (stickerPanelPart), slot 2 holds part2 in slot 5 (bottomBarPart),
        // and slot 3 holds part3 in slot 6 (editPart).
        includedLayouts.setIncludes(2, new String[]{"change_bg_layout_edit_image_part2"}, new int[]{5}, new int[]{LayoutIds.change_bg_layout_edit_image_part2});
        includedLayouts.setIncludes(3, new String[]{"change_bg_layout_edit_image_part3"}, new int[]{6}, new int[]{LayoutIds.change_bg_layout_edit_image_part3});

        // Maps view ids to array slots so mapBindings can place views found by id; for example,
        // image_bg lands in slot 12 and becomes mainImage.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.autoInsetView, 7);
        viewIdMap.put(ViewIds.btn_back, 8);
        viewIdMap.put(ViewIds.title, 9);
        viewIdMap.put(ViewIds.ll_stick, 10);
        viewIdMap.put(ViewIds.image_sticker, 11);
        viewIdMap.put(ViewIds.image_bg, 12);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x8 before any
     * rebind runs.
     */
    public long dirtyFlags = -1L;

    public ChangeBgEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and returns the filled slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13/*numViews*/, includedLayouts, viewIdMap));
    }

    private ChangeBgEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 3 reserves local field ids 0 to 2, which onFieldChange maps to
        // editPart, bottomBarPart and stickerPanelPart.
        super(bindingComponent, root, 3, (AutoInsetView) bindings[7],
                (AppCompatImageButton) bindings[8],
                (TabPageFragment) bindings[4],
                (ChangeBgPart1Binding) bindings[5],
                (FragmentNewsSingleBinding) bindings[6],
                (AppCompatImageView) bindings[12],
                (StickerView) bindings[11],
                (LinearLayout) bindings[1],
                (LinearLayout) bindings[2],
                (LinearLayout) bindings[3],
                (LinearLayout) bindings[10],
                (TextView) bindings[9]);
        // 子布局记录包含它的父 Binding
        if (stickerPanelPart != null) {
            setContainedBinding(stickerPanelPart);
        }
        if (bottomBarPart != null) {
            setContainedBinding(bottomBarPart);
        }
        if (editPart != null) {
            setContainedBinding(editPart);
        }

        // Clears the binding tags on the mapped layouts once the slot array has been built.
        this.stickerListLayout.setTag(null);
        this.sideLayout.setTag(null);
        this.toolLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under the library's dataBinding tag key, where the
        // library looks it up for that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last so all three child fields are already assigned when invalidateAll calls into
        // them.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int bindingId) {
        // Any other local field id falls through to false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return updateEditPart((FragmentNewsSingleBinding) variable, bindingId);  // editPart
            case 1 :
                return updateBottomBarPart((ChangeBgPart1Binding) variable, bindingId);    // bottomBarPart
            case 2 :
                return updateStickerPanelPart((TabPageFragment) variable, bindingId);   // stickerPanelPart
        }
        return false;
    }

    private boolean updateEditPart(FragmentNewsSingleBinding binding, int bindingId) {
        // Only bindingId 0 sets bit 0x1 and reports a change; any other id is ignored.
        switch (bindingId) {
            case 0: {
                synchronized (this) {
                    // Every read and write of dirtyFlags in this class is done while holding this
                    // lock.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean updateBottomBarPart(ChangeBgPart1Binding binding, int bindingId) {
        // Only bindingId 0 sets bit 0x2; other ids return false.
        switch (bindingId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean updateStickerPanelPart(TabPageFragment binding, int bindingId) {
        // Only bindingId 0 sets bit 0x4; other ids return false.
        switch (bindingId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner variable) {
        // All three parts must be non-null here, as they must in invalidateAll, executeBindings
        // and hasPendingBindings.
        super.setLifecycleOwner(variable);
        stickerPanelPart.setLifecycleOwner(variable);
        bottomBarPart.setLifecycleOwner(variable);
        editPart.setLifecycleOwner(variable);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run. If a change is reported while they
            // execute, its bit survives for the next pass.
            dirtyFlags = 0;
        }
        executeBindingsOn(stickerPanelPart);
        executeBindingsOn(bottomBarPart);
        executeBindingsOn(editPart);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L;
        }
        stickerPanelPart.invalidateAll();
        bottomBarPart.invalidateAll();
        editPart.invalidateAll();
        // Asks the library to schedule a rebind instead of executing the bindings immediately.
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
        if (stickerPanelPart.hasPendingBindings()) {
            return true;
        }
        if (bottomBarPart.hasPendingBindings()) {
            return true;
        }
        if (editPart.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
