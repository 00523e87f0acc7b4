/*
 * Binds the console list layout: finds the title text and list by id, and writes the stored title
 * into the title text on every rebind that setTitle or invalidateAll schedules.
 */
package app.debug;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rzlandroidhsv.wyyctsbanana.R;

public class WelcomeDialogBindingImpl extends WelcomeDialogBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    private long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.consoleTitle, 1);
        VIEW_IDS.put(R.id.recyclerView, 2);
    }

    public WelcomeDialogBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, VIEW_IDS));
    }

    private WelcomeDialogBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (TextView) bindings[1], (RecyclerView) bindings[2]);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setTitle(String title) {
        // Stored before the flag is set, so the rebind that follows reads the new title.
        this.mTitle = title;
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
        // Writes the title whatever the flags were; a null title leaves the text empty.
        consoleTitle.setText(mTitle);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the one flag bit in use, the same bit setTitle sets, so both schedule the same
            // text update.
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
