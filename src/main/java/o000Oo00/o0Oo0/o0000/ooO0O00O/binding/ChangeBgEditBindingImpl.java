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

    public static final o000o00o includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = new o000o00o(13);
        // 包含3个xml进来
        includedLayouts.o0000(1, new String[]{}, new int[]{}, new int[]{LayoutIds.change_bg_layout_edit_image_part1});
        includedLayouts.o0000(2, new String[]{}, new int[]{}, new int[]{LayoutIds.change_bg_layout_edit_image_part2});
        includedLayouts.o0000(3, new String[]{}, new int[]{}, new int[]{LayoutIds.change_bg_layout_edit_image_part3});

        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.autoInsetView, 7);
        viewIdMap.put(ViewIds.btn_back, 8);
        viewIdMap.put(ViewIds.title, 9);
        viewIdMap.put(ViewIds.ll_stick, 10);
        viewIdMap.put(ViewIds.image_sticker, 11);
        viewIdMap.put(ViewIds.image_bg, 12);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public ChangeBgEditBindingImpl(oO00ooOO.ooO0O00O.o000Oo00_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.o00o000O(bindingComponent, root, 13/*numViews*/, includedLayouts, viewIdMap));
    }

    private ChangeBgEditBindingImpl(oO00ooOO.ooO0O00O.o000Oo00_2 bindingComponent, View root, Object[] bindings) {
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
            stickerPanelPart.OooooO0_3 = this;
        }
        if (bottomBarPart != null) {
            bottomBarPart.OooooO0_3 = this;
        }
        if (editPart != null) {
            editPart.OooooO0_3 = this;
        }

        this.stickerListLayout.setTag(null);
        this.sideLayout.setTag(null);
        this.toolLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(oO00ooOO.ooO0O00O.ooOoo0oO.o0000.dataBinding, this);
        oOoOOoo0();
    }

    @Override
    public boolean o00OOooO(int localFieldId, Object variable, int bindingId) {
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

    private boolean updateBottomBarPart(ChangeBgPart1Binding binding, int bindingId) {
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
    public void oO00Oo0(oO00ooOO.oO0O0ooo.OooooO0_2 variable) {
        super.oO00Oo0(variable);
        stickerPanelPart.oO00Oo0(variable);
        bottomBarPart.oO00Oo0(variable);
        editPart.oO00Oo0(variable);
    }

    @Override
    public void o00OO0OO() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        stickerPanelPart.oOoooO00();
        bottomBarPart.oOoooO00();
        editPart.oOoooO00();
    }

    @Override
    public void oOoOOoo0() {
        synchronized(this) {
            dirtyFlags = 0x8L;
        }
        stickerPanelPart.oOoOOoo0();
        bottomBarPart.oOoOOoo0();
        editPart.oOoOOoo0();
        oo0Oo00o();
    }

    @Override
    public boolean ooOooO0o() {
        synchronized(this) {
            // 有变化，则刷新
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // 局部view是否有变化
        if (stickerPanelPart.ooOooO0o()) {
            return true;
        }
        if (bottomBarPart.ooOooO0o()) {
            return true;
        }
        if (editPart.ooOooO0o()) {
            return true;
        }
        return false;
    }
}
