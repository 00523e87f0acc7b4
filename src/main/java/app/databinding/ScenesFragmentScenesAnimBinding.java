/*
 * Holds the scenes animation screen's views plus bindings for its included header and toolbar
 * layouts, so callers reach the header's and toolbar's views through those child bindings; all are
 * final and set once in the constructor.
 */
package app.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import app.databinding.ScenesLayoutAnimHeaderBinding;
import app.databinding.ScenesLayoutToolbarBinding;
import com.airbnb.lottie.LottieAnimationView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout scenes_fragment_scenes_anim. */
public abstract class ScenesFragmentScenesAnimBinding extends ViewDataBinding {
    public final LottieAnimationView animationView;
    public final TextView emptyText;
    public final LinearLayout contentContainer;
    /**
     * Binding of the included header, built by the subclass from the view it finds by id.
     */
    public final ScenesLayoutAnimHeaderBinding headerLayout;
    public final ScenesLayoutToolbarBinding toolbarLayout;

    protected ScenesFragmentScenesAnimBinding(Object component, View root, int localFieldCount, LottieAnimationView animationView, TextView emptyText, LinearLayout contentContainer, ScenesLayoutAnimHeaderBinding headerLayout, ScenesLayoutToolbarBinding toolbarLayout) {
        super(component, root, localFieldCount);
        this.animationView = animationView;
        this.emptyText = emptyText;
        this.contentContainer = contentContainer;
        this.headerLayout = headerLayout;
        this.toolbarLayout = toolbarLayout;
    }
}
