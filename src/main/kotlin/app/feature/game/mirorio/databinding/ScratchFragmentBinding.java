/*
 * Binds the scratch game page: the root frame, the header toolbar and the included scratch card,
 * whose own binding (awardView) it drives. invalidateAll, executeBindings and hasPendingBindings
 * each handle this binding's flag first and then pass on to the card's binding. One rebind of the
 * page therefore also rebinds the card.
 */
package app.feature.game.mirorio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar;
import com.mc.cpyr.module_mirorio.R;
import com.mc.cpyr.module_mirorio.databinding.GameScratchFragmentMirorioBinding;
import com.mc.cpyr.module_mirorio.databinding.ScratchLayoutMirorioBinding;

/** The binding of game_scratch_fragment_mirorio; its scratch card is the included scratch_layout_mirorio. */
public class ScratchFragmentBinding extends GameScratchFragmentMirorioBinding {
    /**
     * Sized to the three slots that mapBindings fills: root, included card and toolbar.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        // The include sits inside the view in slot 0, and its binding is placed in slot 1.
        INCLUDES.setIncludes(0, new String[]{"scratch_layout_mirorio"}, new int[]{1},
                new int[]{R.layout.scratch_layout_mirorio});
        VIEW_IDS.put(R.id.mirorio_toolbar, 2);
    }

    public ScratchFragmentBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, INCLUDES, VIEW_IDS));
    }

    private ScratchFragmentBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 1, (ScratchLayoutMirorioBinding) bindings[1], (FrameLayout) bindings[0],
                (CommonHeaderToolbar) bindings[2]);
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs the card's pending bindings as part of this pass.
        executeBindingsOn(this.awardView);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // Marks the card dirty too, so a full invalidate reaches its views.
        this.awardView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending when either this page or the included card still has work.
        return this.awardView.hasPendingBindings();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
