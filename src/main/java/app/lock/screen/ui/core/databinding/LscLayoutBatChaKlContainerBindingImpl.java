/*
 * Binds a clock model's time and date LiveData to the two text views. setViewModel marks the
 * binding dirty and asks for a rebind, and executeBindings then moves the two observers from the
 * old model to the new one. With a lifecycle owner the texts follow every later change; without
 * one they are copied once.
 */
package app.lock.screen.ui.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.clock.ClockModel;
import app.lock.screen.ui.core.R;

/** Binds the clock's time and date texts (viewModel.timeText, viewModel.dateText) and keeps them current. */
public class LscLayoutBatChaKlContainerBindingImpl extends LscLayoutBatChaKlContainerBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    private long dirtyFlags = -1L;
    /**
     * The model the two observers are attached to now, so a rebind can detach them before
     * switching models; null when none is attached.
     */
    private ClockModel observed;
    /**
     * Kept as fields so removeObserver receives the same instances that were passed to observe.
     */
    private final Observer<CharSequence> timeObserver = text -> tvTime.setText(text);
    private final Observer<CharSequence> dateObserver = text -> tvDate.setText(text);

    static {
        VIEW_IDS.put(R.id.container, 1);
        VIEW_IDS.put(R.id.iconView, 2);
        VIEW_IDS.put(R.id.ivSettings, 3);
        VIEW_IDS.put(R.id.overlay, 4);
        VIEW_IDS.put(R.id.titleText, 5);
        VIEW_IDS.put(R.id.tvDate, 6);
        VIEW_IDS.put(R.id.tvHint, 7);
        VIEW_IDS.put(R.id.tvTime, 8);
    }

    public LscLayoutBatChaKlContainerBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, null, VIEW_IDS));
    }

    private LscLayoutBatChaKlContainerBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (FrameLayout) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3],
                (View) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7],
                (TextView) bindings[8]);
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(ClockModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Any set bit makes the binding pending; executeBindings clears all of them.
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        ClockModel model = mViewModel;
        LifecycleOwner owner = getLifecycleOwner();
        // Same model as the attached one, so the observers are already in place and nothing is
        // redone; e.g. a second rebind after setViewModel(m) returns here.
        if (model == observed) return;
        if (observed != null) {
            observed.getTimeText().removeObserver(timeObserver);
            observed.getDateText().removeObserver(dateObserver);
        }
        observed = model;
        // With a null model the old observers are already removed and the texts keep their last
        // values.
        if (model == null) return;
        if (owner != null) {
            model.getTimeText().observe(owner, timeObserver);
            model.getDateText().observe(owner, dateObserver);
        } else {
            tvTime.setText(model.getTimeText().getValue());
            tvDate.setText(model.getDateText().getValue());
            // No owner means nothing stays attached, so observed is cleared; a later pass with the
            // same model is then not skipped and copies or attaches again.
            observed = null;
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
