package com.app.scenes.databinding;

import android.view.View;


import androidx.databinding.ViewDataBinding;

/** Binding of layout scenes_fragment_landing_header_one_key_clean: the one-key clean header of the junk scene's landing. */
public abstract class ScenesFragmentLandingHeaderOneKeyCleanBinding extends ViewDataBinding {

    protected ScenesFragmentLandingHeaderOneKeyCleanBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
