/*
 * Holds the search screen's views, found by id, and ties the keyword field to SearchViewModel's
 * searchKeyword. setViewModel is the only binding step. It copies the model's keyword into the
 * field, then adds a TextWatcher that writes every edited text back to the model. The data binding
 * hooks are all empty, and hasPendingBindings is always false.
 */
package app.quavilor.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.quavilor.search.SearchViewModel;

/** Binding of layout searching (SearchFragment): the keyword field, its buttons and the hot keywords' list. */
public class SearchingBinding extends ViewDataBinding {
    public final EditText searchInput;
    /**
     * searchButton, backButton and clearButton are plain Views; no listeners are set on them here.
     */
    public final View searchButton;
    public final View backButton;
    public final View clearButton;
    public final RecyclerView recyclerView;
    private SearchViewModel viewModel;

    public SearchingBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        this.searchInput = root.findViewById(R.id.searchInput);
        this.searchButton = root.findViewById(R.id.searchButton);
        this.backButton = root.findViewById(R.id.backButton);
        this.clearButton = root.findViewById(R.id.clearButton);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    public static SearchingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.searching, root, attachToRoot, null);
    }

    public SearchViewModel getViewModel() {
        return viewModel;
    }

    /** The keyword field and the view model's keyword are bound both ways. */
    public void setViewModel(SearchViewModel viewModel) {
        this.viewModel = viewModel;
        // A null model or a null keyword leaves the field's current text as it is.
        CharSequence keyword = viewModel == null ? null : viewModel.getSearchKeyword().get();
        if (keyword != null) {
            // The text is set before the watcher is added, so this first copy is not written back
            // into the model.
            searchInput.setText(keyword);
        }
        if (viewModel != null) {
            searchInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Runs after each edit, typed or set by code, with the field's whole text, so
                    // the model holds what the field shows.
                    viewModel.getSearchKeyword().set(s.toString());
                }
            });
        }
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
