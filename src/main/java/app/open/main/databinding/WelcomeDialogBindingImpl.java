/*
 * Binds the welcome dialog to its view model. setViewModel stores the model, raises the dirty bit
 * and requests a rebind; executeBindings then sets the title and hint from the model's two
 * LiveData values. Those values are read once per pass and are not observed, because onFieldChange
 * always returns false. Later changes to the LiveData reach the views only when setViewModel or
 * invalidateAll is called again.
 */
package app.open.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.welcome.dialog.LinkTextViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.open.main.R;

public class WelcomeDialogBindingImpl extends WelcomeDialogBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    private long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.btnCancel, 1);
        VIEW_IDS.put(R.id.btnContinue, 2);
        VIEW_IDS.put(R.id.rvPermissions, 3);
        VIEW_IDS.put(R.id.tvHint, 4);
        VIEW_IDS.put(R.id.tvTitle, 5);
    }

    public WelcomeDialogBindingImpl(DataBindingComponent component, View root) {
        // Six slots: the root at 0 and the five named views at 1 through 5.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, VIEW_IDS));
    }

    private WelcomeDialogBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (TextView) bindings[1], (TextView) bindings[2], (RecyclerView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(LinkTextViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // With no model set, the title and hint keep their current text.
        if (mViewModel != null) {
            // getValue is null before the LiveData is set, and TextView.setText(null) shows empty
            // text.
            tvTitle.setText(mViewModel.getTitleText().getValue());
            tvHint.setText(mViewModel.getHintText().getValue());
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
