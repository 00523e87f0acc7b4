/*
 * Finds the included toolbar layout's background and Toolbar by id inside the root it is given. It
 * binds no data, so each binding hook is empty and hasPendingBindings is always false. It puts no
 * dataBinding tag on its root.
 */
package app.scan.cleanup.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.scan.cleanup.R;

/** The header's included toolbar: its background and its toolbar. */
public class CleanupHeaderToolbarBinding extends ViewDataBinding {
    public final View headerBackground;
    public final Toolbar toolbar;

    public CleanupHeaderToolbarBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // A missing id leaves the field null.
        this.headerBackground = root.findViewById(R.id.header_background);
        this.toolbar = root.findViewById(R.id.toolbar);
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
