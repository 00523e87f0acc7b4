/*
 * Binds the ad item layout of the news list. A single tree walk through mapBindings collects eight
 * views by id into an array, and the constructor copies them into final fields for callers to
 * fill. It binds no data and watches no observable, so a rebind does nothing and no bindings are
 * ever reported pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout app.R.layout.news_item_news_ad: its views, mapped by id. */
public class NewsAdItemBinding extends ViewDataBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final android.view.View container;
    public final android.widget.TextView label;
    public final android.widget.ImageView icon;
    public final android.widget.TextView title;
    public final android.widget.ImageView image;
    public final android.widget.TextView button;
    public final android.view.View overlay;
    public final android.view.View badge;

    static {
        VIEW_IDS.put(app.R.id.news_ad_container, 1);
        VIEW_IDS.put(app.R.id.news_ad_label, 2);
        VIEW_IDS.put(app.R.id.news_icon, 3);
        VIEW_IDS.put(app.R.id.news_title, 4);
        VIEW_IDS.put(app.R.id.news_ad_image, 5);
        VIEW_IDS.put(app.R.id.news_ad_button, 6);
        VIEW_IDS.put(app.R.id.news_ad_overlay, 7);
        VIEW_IDS.put(app.R.id.news_ad_badge, 8);
    }

    public NewsAdItemBinding(DataBindingComponent bindingComponent, View view) {
        // Nine slots: slot 0 is the root and slots 1 to 8 are the ids above, so adding an id means
        // raising this count too.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, VIEW_IDS));
    }

    private NewsAdItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.container = (android.view.View) bindings[1];
        this.label = (android.widget.TextView) bindings[2];
        this.icon = (android.widget.ImageView) bindings[3];
        this.title = (android.widget.TextView) bindings[4];
        this.image = (android.widget.ImageView) bindings[5];
        this.button = (android.widget.TextView) bindings[6];
        this.overlay = (android.view.View) bindings[7];
        this.badge = (android.view.View) bindings[8];
        ((View) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public void invalidateAll() {
        // Only schedules a rebind, and since executeBindings is empty the rebind has no visible
        // effect.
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
