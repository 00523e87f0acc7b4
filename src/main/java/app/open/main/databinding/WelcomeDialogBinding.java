/*
 * Abstract binding for the welcome dialog: it exposes the two buttons, the permissions list, the
 * hint and the title. It also holds the LinkTextViewModel that the Impl subclass reads its texts
 * from. The Impl subclass never sets the buttons or the list, so callers reach those views through
 * the public fields.
 */
package app.open.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.welcome.dialog.LinkTextViewModel;

import androidx.databinding.ViewDataBinding;

import app.open.main.R;

/** Binding of layout welcome_dialog. */
public abstract class WelcomeDialogBinding extends ViewDataBinding {
    public final TextView btnCancel;
    public final TextView btnContinue;
    public final RecyclerView rvPermissions;
    public final TextView tvHint;
    public final TextView tvTitle;
    protected LinkTextViewModel mViewModel;

    protected WelcomeDialogBinding(Object component, View root, int localFieldCount, TextView btnCancel, TextView btnContinue, RecyclerView rvPermissions, TextView tvHint, TextView tvTitle) {
        super(component, root, localFieldCount);
        this.btnCancel = btnCancel;
        this.btnContinue = btnContinue;
        this.rvPermissions = rvPermissions;
        this.tvHint = tvHint;
        this.tvTitle = tvTitle;
    }

    /**
     * The implementation stores the model and schedules a rebind instead of updating the views at
     * once.
     */
    public abstract void setViewModel(LinkTextViewModel viewModel);

    public LinkTextViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * inflateInternal is called with no binding component.
     */
    public static WelcomeDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.welcome_dialog, root, attachToRoot, null);
    }
}
