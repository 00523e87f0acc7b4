/*
 * Abstract binding for the news landing content layout; it adds no views or state and hands its
 * arguments straight to ViewDataBinding.
 */
package app.scenes.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout scenes_fragment_landing_content_news. */
public abstract class ScenesFragmentLandingContentNewsBinding extends ViewDataBinding {

    protected ScenesFragmentLandingContentNewsBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
