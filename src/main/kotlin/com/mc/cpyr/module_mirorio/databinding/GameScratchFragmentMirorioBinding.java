/*
 * Holds the views of the scratch-card page: the included scratch card as its own binding, the root
 * frame and the header toolbar. A subclass passes them in through the constructor, and inflate
 * builds the binding from the layout with no binding component.
 */
package com.mc.cpyr.module_mirorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar;

/** Binding of layout game_scratch_fragment_mirorio: the scratch-card page. */
public abstract class GameScratchFragmentMirorioBinding extends ViewDataBinding {
    public final ScratchLayoutMirorioBinding awardView;
    public final FrameLayout rootLayout;
    public final CommonHeaderToolbar toolbar;

    protected GameScratchFragmentMirorioBinding(Object component, View root, int localFieldCount,
            ScratchLayoutMirorioBinding awardView, FrameLayout rootLayout, CommonHeaderToolbar toolbar) {
        super(component, root, localFieldCount);
        this.awardView = awardView;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        // Registers the card's binding as a child of this one, so its pending bindings run when
        // this binding executes.
        setContainedBinding(awardView);
    }

    public static GameScratchFragmentMirorioBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passing null as the component uses the default binding component.
        return ViewDataBinding.inflateInternal(inflater, com.mc.cpyr.module_mirorio.R.layout.game_scratch_fragment_mirorio,
                root, attachToRoot, null);
    }
}
