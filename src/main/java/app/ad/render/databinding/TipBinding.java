/*
 * Maps the tip layout's four named views (two images, two texts) onto typed fields in one pass.
 * ViewDataBinding.mapBindings fills a five-slot array whose slot 0 is the root and whose slots 1–4
 * follow VIEW_IDS, and the private constructor casts each slot into its field. dirtyFlags is the
 * only mutable state: invalidateAll raises it and schedules a rebind, executeBindings lowers it,
 * and hasPendingBindings reports it.
 */
package app.ad.render.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of layout app.R.layout.tip: the views it names, mapped by id. */
public class TipBinding extends ViewDataBinding {
    /**
     * Each id maps to the array slot its view lands in; 4 is the highest, so mapBindings is given
     * a size of 5.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final ImageView icon;
    public final ImageView media;
    public final TextView description;
    public final TextView callToActionBtn;

    static {
        VIEW_IDS.put(app.R.id.icon, 1);
        VIEW_IDS.put(app.R.id.media, 2);
        VIEW_IDS.put(app.R.id.description, 3);
        VIEW_IDS.put(app.R.id.call_to_action_btn, 4);
    }

    public TipBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, VIEW_IDS));
    }

    // Views are looked up once and handed on to the fields.
    private TipBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        // A slot stays null when its id is absent from the inflated tree, and a view of another
        // type fails the cast with ClassCastException.
        this.icon = (ImageView) bindings[1];
        this.media = (ImageView) bindings[2];
        this.description = (TextView) bindings[3];
        this.callToActionBtn = (TextView) bindings[4];
        ((View) bindings[0]).setTag(null);
        // Registers the binding on the root view so DataBindingUtil.getBinding can return it.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static TipBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, app.R.layout.tip, parent, attachToParent);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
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
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
