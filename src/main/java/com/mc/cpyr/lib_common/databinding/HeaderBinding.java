/*
 * Exposes the seven views of the header layout as public final fields, which the protected
 * constructor sets once in its parameter order. inflate builds an instance through the data
 * binding library, whose mapper picks the class to construct. Subclasses must pass the views in
 * the same order the parameters list them.
 */
package com.mc.cpyr.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of layout libcommon_fragment_header. */
public abstract class HeaderBinding extends ViewDataBinding {
    public final FrameLayout imageBackground;
    public final ImageView icon;
    public final TextView title;
    public final TextView money;
    public final TextView subtitle;
    public final TextView withdraw;
    public final TextView go2Cornucopia;

    /**
     * The view parameters must arrive in the order of the fields, from imageBackground through
     * go2Cornucopia. Each is stored unchanged.
     */
    protected HeaderBinding(Object component, View root, int localFieldCount, FrameLayout imageBackground, ImageView icon, TextView title, TextView money, TextView subtitle, TextView withdraw, TextView go2Cornucopia) {
        super(component, root, localFieldCount);
        this.imageBackground = imageBackground;
        this.icon = icon;
        this.title = title;
        this.money = money;
        this.subtitle = subtitle;
        this.withdraw = withdraw;
        this.go2Cornucopia = go2Cornucopia;
    }

    public static HeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // A null component makes the library use its default component. With attachToRoot true the
        // inflated views are added to root, otherwise root only supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, app.R.layout.libcommon_fragment_header, root, attachToRoot, null);
    }
}
