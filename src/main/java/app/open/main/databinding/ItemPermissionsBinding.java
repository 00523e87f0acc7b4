/*
 * Abstract binding for a permission list row: it holds the icon, name and description views plus
 * the LinkInfo item shown in them. The Impl subclass fills the views from the item. inflate goes
 * through ViewDataBinding.inflateInternal with no binding component.
 */
package app.open.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import android.widget.TextView;
import app.welcome.dialog.LinkInfo;

import androidx.databinding.ViewDataBinding;

import app.open.main.R;

/** Binding of layout item_permissions. */
public abstract class ItemPermissionsBinding extends ViewDataBinding {
    public final ImageView ivIcon;
    public final TextView tvDesc;
    public final TextView tvName;
    protected LinkInfo mItem;

    protected ItemPermissionsBinding(Object component, View root, int localFieldCount, ImageView ivIcon, TextView tvDesc, TextView tvName) {
        super(component, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
    }

    /**
     * The implementation stores the item and requests a rebind, so the views change on the next
     * binding pass, not at once.
     */
    public abstract void setItem(LinkInfo item);

    public LinkInfo getItem() {
        return mItem;
    }

    public static ItemPermissionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_permissions, root, attachToRoot, null);
    }
}
