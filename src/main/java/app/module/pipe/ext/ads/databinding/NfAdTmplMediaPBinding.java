/*
 * Binding for an ad template with one image, one frame and three text views (title, body, action);
 * it only finds and exposes the views, with no variables. The id table places each view at a slot
 * from 1 to 5 of the array that mapBindings returns, with the root at slot 0. The private
 * constructor casts each slot into its field. The dirty bit is raised when construction ends and
 * cleared by the empty binding pass.
 */
package app.module.pipe.ext.ads.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of layout app.R.layout.nf__ad_tmpl_media_p: the views it names, mapped by id. */
public class NfAdTmplMediaPBinding extends ViewDataBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final ImageView photo;
    public final FrameLayout container;
    public final TextView title;
    public final TextView body;
    public final TextView action;

    static {
        // Slot numbers must match the casts in the private constructor: title is bindings[3] and
        // body is bindings[4].
        VIEW_IDS.put(app.R.id.photo, 1);
        VIEW_IDS.put(app.R.id.container, 2);
        VIEW_IDS.put(app.R.id.title, 3);
        VIEW_IDS.put(app.R.id.body, 4);
        VIEW_IDS.put(app.R.id.action, 5);
    }

    public NfAdTmplMediaPBinding(DataBindingComponent bindingComponent, View view) {
        // 6 slots cover the root at index 0 plus the five indexes in VIEW_IDS.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, VIEW_IDS));
    }

    // Views are looked up once and handed on to the fields.
    private NfAdTmplMediaPBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.photo = (ImageView) bindings[1];
        this.container = (FrameLayout) bindings[2];
        this.title = (TextView) bindings[3];
        this.body = (TextView) bindings[4];
        this.action = (TextView) bindings[5];
        ((View) bindings[0]).setTag(null);
        // Storing this binding in the root's tag is how the data binding library finds it from the
        // view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static NfAdTmplMediaPBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, app.R.layout.nf__ad_tmpl_media_p, parent, attachToParent);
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
        // No observable field is bound, so a field change never schedules a rebind.
        return false;
    }
}
