/*
 * Holds the three views of the news list page, each found once by id when the binding is built,
 * and registers itself on the root view so the data-binding library can look it up from that view.
 * It binds no variables, so its rebinding hooks do nothing and it never reports pending work.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

/** Binding of layout news_fragment_news_single (NewsSingleFragment): the pull-to-refresh list and its retry view. */
public class FragmentNewsSingleBinding extends ViewDataBinding {
    public final XSwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final ErrorLayout errorLayout;

    /** The error layout: shown when a page is empty or fails; a click on it loads again. */
    public static class ErrorLayout {
        public final View errorContainer;

        ErrorLayout(View errorContainer) {
            this.errorContainer = errorContainer;
        }
    }

    public FragmentNewsSingleBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // findViewById gives null when the inflated layout lacks the id, so a missing view leaves
        // its field null instead of failing here.
        this.refreshLayout = root.findViewById(R.id.refreshLayout);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.errorLayout = new ErrorLayout(root.findViewById(R.id.errorContainer));
        // Storing itself under the dataBinding key is what lets a lookup from the root view return
        // this binding.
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
        // No variables are bound, so there is never work waiting for a rebind.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
