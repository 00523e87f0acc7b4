/*
 * Collects the home header's ten views into typed fields in one tree walk. mapBindings fills an
 * eleven-slot array using VIEW_IDS, the private constructor casts each slot to its field type,
 * then tags the root so the binding can be looked up from its view. No data variables or
 * observables exist, so callers set the views directly.
 */
package app.cleanup.home.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout cleanup_fragment_home_header: the cleanup home's scan layout and result group. */
public class HomeHeaderBinding extends ViewDataBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final View headerGroup;
    public final View scanLayout;
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView sizeText;
    public final TextView countText;
    public final TextView resultText;
    public final FrameLayout animContainer;
    public final TextView animAnchor;

    static {
        VIEW_IDS.put(app.R.id.header_group, 1);
        VIEW_IDS.put(app.R.id.scan_layout, 2);
        VIEW_IDS.put(app.R.id.icon_image, 3);
        VIEW_IDS.put(app.R.id.title_text, 4);
        VIEW_IDS.put(app.R.id.subtitle_text, 5);
        VIEW_IDS.put(app.R.id.size_text, 6);
        VIEW_IDS.put(app.R.id.count_text, 7);
        VIEW_IDS.put(app.R.id.result_text, 8);
        VIEW_IDS.put(app.R.id.anim_container, 9);
        VIEW_IDS.put(app.R.id.anim_anchor, 10);
    }

    public HomeHeaderBinding(DataBindingComponent bindingComponent, View view) {
        // 11 is the root at slot 0 plus the ten mapped ids at slots 1 to 10.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, VIEW_IDS));
    }

    private HomeHeaderBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.headerGroup = (View) bindings[1];
        this.scanLayout = (View) bindings[2];
        this.iconImage = (ImageView) bindings[3];
        this.titleText = (TextView) bindings[4];
        this.subtitleText = (TextView) bindings[5];
        this.sizeText = (TextView) bindings[6];
        this.countText = (TextView) bindings[7];
        this.resultText = (TextView) bindings[8];
        this.animContainer = (FrameLayout) bindings[9];
        this.animAnchor = (TextView) bindings[10];
        ((View) bindings[0]).setTag(null);
        // The root's plain tag is cleared just before; this stores the object under the
        // dataBinding key, where DataBindingUtil.getBinding finds it for the same view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false: with no observed fields nothing is ever dirty, so a pass started by
        // invalidateAll skips the empty executeBindings.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (the count given to super is 0), so no field change can
        // call for a rebind.
        return false;
    }
}
