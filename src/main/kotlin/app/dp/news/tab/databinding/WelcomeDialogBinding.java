/*
 * Looks up the news box and the placeholder with findViewById on the root and registers the
 * binding there; unlike a mapBindings walk, this searches the tree once per id.
 */
package app.dp.news.tab.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

/** Binding of layout news_fragment_tt (NewsTtFragment): the content SDK's news box and the placeholder shown until it starts. */
public class WelcomeDialogBinding extends ViewDataBinding {
    public final View ttNews;
    public final View placeholderView;

    public WelcomeDialogBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // findViewById returns null if the layout lacks the id, leaving the field null.
        this.ttNews = root.findViewById(R.id.ttNews);
        this.placeholderView = root.findViewById(R.id.placeholderView);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @Override
    protected void executeBindings() {
    }

    /**
     * Empty: it requests no rebind, so creating this binding schedules no pass.
     */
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
