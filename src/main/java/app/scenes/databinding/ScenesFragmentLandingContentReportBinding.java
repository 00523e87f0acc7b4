/*
 * Declares the one view the report content layout exposes, its scene-name text view, which a
 * subclass fills from the views it maps out of the root.
 */
package app.scenes.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of layout scenes_fragment_landing_content_report. */
public abstract class ScenesFragmentLandingContentReportBinding extends ViewDataBinding {
    public final TextView tvSceneName;

    protected ScenesFragmentLandingContentReportBinding(Object component, View root, int localFieldCount, TextView tvSceneName) {
        super(component, root, localFieldCount);
        this.tvSceneName = tvSceneName;
    }
}
