/*
 * Concrete binding for the cash progress layout. The constructor maps the views by id, tags the
 * root with this binding and schedules the first rebind. setProgressLayout subscribes to three
 * observable fields of the widget, so any change marks the binding dirty and requests a rebind.
 * executeBindings then reads the fields and splits the progress across the two bars.
 */
package core.lib.app.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProgressHolderImpl extends ProgressHolder {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        VIEW_IDS.put(app.R.id.progress_bar, 1);
        VIEW_IDS.put(app.R.id.secondary_progress_bar, 2);
        VIEW_IDS.put(app.R.id.progress_label, 3);
    }

    public ProgressHolderImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, VIEW_IDS));
    }

    private ProgressHolderImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (ProgressBar) bindings[1], (ProgressBar) bindings[2], (TextView) bindings[3]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * One callback is shared by all three fields: any property change invalidates the whole
     * binding rather than a single view.
     */
    private final androidx.databinding.Observable.OnPropertyChangedCallback fieldChanged =
            new androidx.databinding.Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                    invalidateAll();
                }
            };

    /** Shows the layout's progress fields, and rebinds whenever one of them changes. */
    @Override
    public void setProgressLayout(com.mc.cpyr.lib_common.widgets.CashProgressLayout progressLayout) {
        this.mProgressLayout = progressLayout;
        progressLayout.getMProgress().addOnPropertyChangedCallback(fieldChanged);
        progressLayout.getSMAX().addOnPropertyChangedCallback(fieldChanged);
        progressLayout.getMMaxProgress().addOnPropertyChangedCallback(fieldChanged);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the fields are read, so a change that arrives during the
            // bind sets it again and is not lost.
            this.dirtyFlags = 0L;
        }
        com.mc.cpyr.lib_common.widgets.CashProgressLayout layout = mProgressLayout;
        if (layout == null) {
            return;
        }
        // The first bar holds the first 30 steps, the second one the rest up to the target
        Integer progress = layout.getMProgress().get();
        Integer maxProgress = layout.getMMaxProgress().get();
        int value = progress == null ? 0 : progress;
        // With progress 45 and max 70, the first bar shows min(45, 30) = 30 and the second bar
        // shows 45 - 30 = 15 of 70. With progress 12 they show 12 and 0. A null progress counts as
        // 0.
        progressBar.setProgress(Math.min(value, 30));
        secondaryProgressBar.setMax(maxProgress == null ? 0 : maxProgress);
        secondaryProgressBar.setProgress(Math.max(value - 30, 0));
        progressLabel.setText(layout.getSMAX().get());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pending rebind; executeBindings resets it to 0.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Returning false means no tracked local field triggers a rebind here; updates arrive only
        // through fieldChanged.
        return false;
    }
}
