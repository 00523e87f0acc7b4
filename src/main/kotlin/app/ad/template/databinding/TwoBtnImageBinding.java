/*
 * Holds seven views of an inflated two-button ad card, from its photo to its Button. The public
 * constructor has mapBindings sort the tree into eight slots by VIEW_IDS; the private constructor
 * casts slots 1 to 7 into the fields, clears slot 0's tag, records this binding on the root and
 * requests a rebind that writes nothing, since no variables are bound.
 */
package app.ad.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout app.R.layout.ad__tmpl_two_btn_image: the views of one ad card, mapped by id. */
public class TwoBtnImageBinding extends ViewDataBinding {
    /**
     * Slot numbers here match the bindings indices the private constructor reads: photo is 1 and
     * button is 7, so mapBindings needs 8 slots.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final ImageView photo;
    public final FrameLayout container;
    public final TextView title;
    public final TextView subtitle;
    public final TextView body;
    public final TextView action;
    public final Button button;

    static {
        VIEW_IDS.put(app.R.id.photo, 1);
        VIEW_IDS.put(app.R.id.container, 2);
        VIEW_IDS.put(app.R.id.title, 3);
        VIEW_IDS.put(app.R.id.subtitle, 4);
        VIEW_IDS.put(app.R.id.body, 5);
        VIEW_IDS.put(app.R.id.action, 6);
        VIEW_IDS.put(app.R.id.button, 7);
    }

    public TwoBtnImageBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, VIEW_IDS));
    }

    private TwoBtnImageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.photo = (ImageView) bindings[1];
        this.container = (FrameLayout) bindings[2];
        this.title = (TextView) bindings[3];
        this.subtitle = (TextView) bindings[4];
        this.body = (TextView) bindings[5];
        this.action = (TextView) bindings[6];
        // The view under the button id must be a Button, not just a TextView, or this cast throws.
        this.button = (Button) bindings[7];
        ((View) bindings[0]).setTag(null);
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
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
