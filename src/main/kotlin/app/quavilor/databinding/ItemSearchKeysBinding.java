/*
 * Shows one Keyword in a row. setKeyword stores it and marks the binding dirty, and
 * hasPendingBindings reports that mark. executeBindings clears the mark and copies the keyword's
 * text into keywordItem. inflate goes through ViewDataBinding.inflateInternal with no binding
 * component.
 */
package app.quavilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.quavilor.search.Keyword;

/** Binding of layout item_search_keys (KeywordAdapter): one hot keyword. */
public class ItemSearchKeysBinding extends ViewDataBinding {
    public final TextView keywordItem;
    private Keyword keyword;
    private boolean dirty;

    public ItemSearchKeysBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        this.keywordItem = root.findViewById(R.id.keywordItem);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    public static ItemSearchKeysBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_search_keys, root, attachToRoot, null);
    }

    public Keyword getKeyword() {
        return keyword;
    }

    public void setKeyword(Keyword keyword) {
        this.keyword = keyword;
        // Only a flag is set here; the text changes when executeBindings runs, for instance
        // through executePendingBindings.
        dirty = true;
    }

    /** The row shows its keyword's text. */
    @Override
    protected void executeBindings() {
        dirty = false;
        // A null keyword sets null text, so the row shows nothing instead of an earlier keyword.
        keywordItem.setText(keyword == null ? null : keyword.getText());
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
