/*
 * Holds the detail page's views, which a subclass passes in, and inflates the layout into such a
 * binding. Three extra fields are aliases: actionLayout and playControls hold the same button as
 * btnPreview, and userNameText holds the same text view as mTitle. A change made through any of
 * these names acts on one view.
 */
package com.mc.cpyr.module_wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.widget.ActionButton;

/** Binding of layout wallpaper_fragment_detail (the wallpaper detail page). */
public abstract class WallpaperFragmentDetailBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final ImageView ivBack;
    /**
     * Typed as a plain View, so callers can use only View methods on it.
     */
    public final View groupInfo;
    public final ImageView ivInfo;
    public final TextView mTitle;
    public final ActionButton btnPreview;
    // the action button and the title under the names the page's lambdas use
    public final ActionButton actionLayout;
    public final ActionButton playControls;
    public final TextView userNameText;

    protected WallpaperFragmentDetailBinding(Object component, View root, int localFieldCount, RecyclerView recyclerView,
            ImageView ivBack, View groupInfo, ImageView ivInfo, TextView mTitle, ActionButton btnPreview) {
        super(component, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.ivBack = ivBack;
        this.groupInfo = groupInfo;
        this.ivInfo = ivInfo;
        this.mTitle = mTitle;
        this.btnPreview = btnPreview;
        this.actionLayout = btnPreview;
        this.playControls = btnPreview;
        this.userNameText = mTitle;
    }

    public static WallpaperFragmentDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Takes the layout id from the app's resource class and passes no binding component.
        return ViewDataBinding.inflateInternal(inflater, app.R.layout.wallpaper_fragment_detail, root, attachToRoot, null);
    }
}
