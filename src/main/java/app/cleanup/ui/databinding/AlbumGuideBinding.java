/*
 * Gives typed access to the album guide layout's views: two groups, five text views and a Lottie
 * animation. The public constructor maps the views by id into a slot array, the private one casts
 * each slot into its field and tags the root with the binding. The static inflate methods build
 * the layout and its binding in one call. No expressions are bound, so executeBindings does
 * nothing and the binding never reports pending work.
 */
package app.cleanup.ui.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of layout app.R.layout.cleanupx_dialog_album_guide: its views, mapped by id. */
public class AlbumGuideBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings returns; the indices 1 to 8 must
     * match the casts in the private constructor, and adding a view means adding both and raising
     * the slot count of 9.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final android.view.View firstGroup;
    public final android.view.View secondGroup;
    public final android.widget.TextView titleView;
    public final android.widget.TextView counterView;
    public final android.widget.TextView finishView;
    public final android.widget.TextView navigateView;
    public final android.widget.TextView descriptionView;
    public final com.airbnb.lottie.LottieAnimationView lottieView;

    static {
        VIEW_IDS.put(app.R.id.firstGroup, 1);
        VIEW_IDS.put(app.R.id.secondGroup, 2);
        VIEW_IDS.put(app.R.id.titleView, 3);
        VIEW_IDS.put(app.R.id.counterView, 4);
        VIEW_IDS.put(app.R.id.finishView, 5);
        VIEW_IDS.put(app.R.id.navigateView, 6);
        VIEW_IDS.put(app.R.id.descriptionView, 7);
        VIEW_IDS.put(app.R.id.lottieView, 8);
    }

    public AlbumGuideBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, VIEW_IDS));
    }

    private AlbumGuideBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.firstGroup = (android.view.View) bindings[1];
        this.secondGroup = (android.view.View) bindings[2];
        this.titleView = (android.widget.TextView) bindings[3];
        this.counterView = (android.widget.TextView) bindings[4];
        this.finishView = (android.widget.TextView) bindings[5];
        this.navigateView = (android.widget.TextView) bindings[6];
        this.descriptionView = (android.widget.TextView) bindings[7];
        this.lottieView = (com.airbnb.lottie.LottieAnimationView) bindings[8];
        ((View) bindings[0]).setTag(null);
        // Keys the binding on the root under the library's dataBinding tag, so
        // DataBindingUtil.getBinding on that root returns this object.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static AlbumGuideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates by layout id through DataBindingUtil, which creates the binding for that
        // layout; the return type makes the caller cast it to AlbumGuideBinding, so the layout's
        // binding must be of this class.
        return DataBindingUtil.inflate(inflater, app.R.layout.cleanupx_dialog_album_guide, root, attachToRoot);
    }

    public static AlbumGuideBinding inflate(LayoutInflater inflater) {
        // With a null parent and no attaching, the inflater ignores the root view's layout_
        // attributes; whoever adds the view supplies its sizing.
        return inflate(inflater, null, false);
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
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
