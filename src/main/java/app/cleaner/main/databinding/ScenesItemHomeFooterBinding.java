/*
 * Typed handle for the home footer row's layout: it exposes the row's one day-count text view,
 * which the constructor sets once and the row's code reads.
 */
package app.cleaner.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of layout scenes_item_home_footer. */
public abstract class ScenesItemHomeFooterBinding extends ViewDataBinding {
    public final TextView tvDaysCount;

    protected ScenesItemHomeFooterBinding(Object component, View root, int localFieldCount, TextView tvDaysCount) {
        super(component, root, localFieldCount);
        this.tvDaysCount = tvDaysCount;
    }
}
