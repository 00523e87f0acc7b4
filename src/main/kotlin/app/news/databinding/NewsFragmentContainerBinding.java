/*
 * Holds the two views of a fragment container layout, found once by id. Nothing is bound from
 * data, so executeBindings does nothing and hasPendingBindings always reports false. The root is
 * tagged with this binding so that DataBindingUtil.getBinding returns it for that view.
 */
package app.news.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

/** Binding of layout news_fragment_container (NewsFragment): the child page's container and the empty view. */
public class NewsFragmentContainerBinding extends ViewDataBinding {
    public final View container;
    public final View emptyView;

    public NewsFragmentContainerBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // findViewById yields null when the layout lacks the id, and the field then stays null.
        this.container = root.findViewById(R.id.container_layout);
        this.emptyView = root.findViewById(R.id.emptyView);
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
