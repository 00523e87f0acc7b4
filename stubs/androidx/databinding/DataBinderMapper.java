// Stands in for the AndroidX data-binding runtime (androidx.databinding:databinding-runtime), which no registry serves.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/** Makes the binding of a layout: one mapper per module, each naming the mappers of the modules it uses. */
public abstract class DataBinderMapper {

    /** The binding for the inflated layout {@code layoutId} rooted at {@code view}, or null if not this mapper's. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** The binding for a merge layout whose root views are {@code views}, or null if not this mapper's. */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /** The layout id for a root view's tag ("layout/name_0"), or 0 if this mapper doesn't know it. */
    public int getLayoutId(String tag) {
        return 0;
    }

    /** The mappers of the modules this one depends on; they are asked after it. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
