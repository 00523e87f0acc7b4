/*
 * Binding for the hot news page, built without mapBindings. The constructor looks up each view
 * with findViewById on the root and wraps the error and empty views in small holder classes. It
 * keeps no dirty state and schedules no rebind, so it serves only as typed access to the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

/** Binding of layout news_fragment_hot_news (HotNewsFragment): title bar, pull-to-refresh list, error and empty views. */
public class TabPageFragment extends ViewDataBinding {
    public final View backButton;
    public final TextView titleText;
    public final XSwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final ErrorLayout errorLayout;
    public final EmptyLayout emptyLayout;

    /** The included error layout: a click on it loads again. */
    public static class ErrorLayout {
        public final View errorView;

        ErrorLayout(View errorView) {
            this.errorView = errorView;
        }
    }

    /** The included empty layout. */
    public static class EmptyLayout {
        public final View emptyView;

        EmptyLayout(View emptyView) {
            this.emptyView = emptyView;
        }
    }

    public TabPageFragment(DataBindingComponent component, View root) {
        super(component, root, 0);
        // findViewById returns null when the id is absent. When the view has another type, the
        // cast inferred for the assignment throws ClassCastException.
        this.backButton = root.findViewById(R.id.backButton);
        this.titleText = root.findViewById(R.id.titleText);
        this.refreshLayout = root.findViewById(R.id.refreshLayout);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.errorLayout = new ErrorLayout(root.findViewById(R.id.errorView));
        this.emptyLayout = new EmptyLayout(root.findViewById(R.id.emptyView));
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
