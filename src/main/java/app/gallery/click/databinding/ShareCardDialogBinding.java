/*
 * Gives the share card dialog its four views as plain View fields, and inflate goes through
 * DataBindingUtil. The public constructor has mapBindings fill a five-slot array: the root at slot
 * 0 and the views listed in VIEW_IDS at slots 1 to 4. No dirty flag is kept: hasPendingBindings
 * returns false and executeBindings does nothing, so the rebind that invalidateAll requests has
 * nothing to apply.
 */
package app.gallery.click.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of layout app.R.layout.change_bg_dialog_share_card (the edited picture's share card): its views, mapped by id. */
public class ShareCardDialogBinding extends ViewDataBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Declared as View, so a caller must cast to reach any widget-specific method.
     */
    public final View ivClose;
    public final View shareContent;
    public final View shareFriend;
    public final View shareTimeline;

    static {
        VIEW_IDS.put(app.R.id.iv_close, 1);
        VIEW_IDS.put(app.R.id.share_content, 2);
        VIEW_IDS.put(app.R.id.share_friend, 3);
        VIEW_IDS.put(app.R.id.share_timeline, 4);
    }

    public static ShareCardDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, app.R.layout.change_bg_dialog_share_card, parent, attachToParent);
    }

    public ShareCardDialogBinding(DataBindingComponent bindingComponent, View view) {
        // Five slots, for the root plus the four ids of VIEW_IDS.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, VIEW_IDS));
    }

    private ShareCardDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.ivClose = (View) bindings[1];
        this.shareContent = (View) bindings[2];
        this.shareFriend = (View) bindings[3];
        this.shareTimeline = (View) bindings[4];
        ((View) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding on the root view return this binding.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false: with no dirty state, the binding never reports work waiting, even right
        // after invalidateAll.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
