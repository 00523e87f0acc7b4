/*
 * Finds the landing page's two frame layouts by id and wraps the included title bar in its own
 * ScenesLayoutLandingTitleBarBinding, reached as titleBar. Nothing is bound from data, so every
 * binding hook is empty and hasPendingBindings is always false. The root is tagged so that
 * DataBindingUtil.getBinding finds this binding.
 */
package app.scenes.core.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.scenes.core.R;

/** Binding of layout scenes_fragment_landing_news (ScenesLandingFragment). */
public class ScenesFragmentLandingNewsBinding extends ViewDataBinding {
    public final ScenesLayoutLandingTitleBarBinding titleBar;
    public final FrameLayout landingPaddingGroup;
    public final FrameLayout nativeParent;

    public ScenesFragmentLandingNewsBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // title_bar must be a FrameLayout present in the layout, because the nested binding casts
        // it and looks up views inside it.
        this.titleBar = new ScenesLayoutLandingTitleBarBinding(component, root.findViewById(R.id.title_bar));
        this.landingPaddingGroup = root.findViewById(R.id.landing_padding_group);
        this.nativeParent = root.findViewById(R.id.native_parent);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
