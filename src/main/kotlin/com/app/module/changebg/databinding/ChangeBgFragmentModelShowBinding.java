/*
 * Maps the model show page's layout to typed fields and offers an inflate entry point. inflate
 * goes through DataBindingUtil, which creates the binding for this layout. The public constructor
 * gathers views by id with mapBindings, and the private one casts each slot to its field. No
 * layout variables are declared, so there are no bindings to execute and no fields to observe.
 */
package com.app.module.changebg.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/** The binding of the model show page (change_bg_fragment_model_show): its title, pictures, info and action. */
public class ChangeBgFragmentModelShowBinding extends ViewDataBinding {
    /**
     * Values are slots in the bindings array; mapBindings is given 7 slots, one more than the
     * highest index, 6.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(app.R.id.close_button, 1);
        VIEW_IDS.put(app.R.id.title_view, 2);
        VIEW_IDS.put(app.R.id.view_pager, 3);
        VIEW_IDS.put(app.R.id.info_text, 4);
        VIEW_IDS.put(app.R.id.action_button, 5);
        VIEW_IDS.put(app.R.id.image_view, 6);
    }

    public final ImageView closeButton;
    public final TextView titleView;
    public final ViewPager2 viewPager;
    public final TextView infoText;
    public final TextView actionButton;
    public final ImageView imageView;

    public ChangeBgFragmentModelShowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    private ChangeBgFragmentModelShowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.closeButton = (ImageView) bindings[1];
        this.titleView = (TextView) bindings[2];
        this.viewPager = (ViewPager2) bindings[3];
        this.infoText = (TextView) bindings[4];
        this.actionButton = (TextView) bindings[5];
        this.imageView = (ImageView) bindings[6];
        // Registers the binding on the root so DataBindingUtil.getBinding(root) returns it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    public static ChangeBgFragmentModelShowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the new view is not
        // added to it.
        return DataBindingUtil.inflate(inflater, app.R.layout.change_bg_fragment_model_show, root, attachToRoot);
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
