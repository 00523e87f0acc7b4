/*
 * Declares a layout's header, analysis and recommend containers as final fields. A subclass maps
 * the views and passes them up, so each field is set once, at construction.
 */
package app.cleanup.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class CleanupFragmentTencentCleanBinding extends ViewDataBinding {
    public final FrameLayout headerLayout;
    public final RelativeLayout analysisLayout;
    public final RelativeLayout recommendLayout;

    /**
     * localFieldCount goes straight to ViewDataBinding.
     */
    protected CleanupFragmentTencentCleanBinding(Object component, View root, int localFieldCount, FrameLayout headerLayout, RelativeLayout analysisLayout, RelativeLayout recommendLayout) {
        super(component, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.analysisLayout = analysisLayout;
        this.recommendLayout = recommendLayout;
    }
}
