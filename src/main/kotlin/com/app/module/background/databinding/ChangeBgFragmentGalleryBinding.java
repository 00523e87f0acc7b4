package com.app.module.background.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of layout change_bg_fragment_gallery (the picture chooser of change background). */
public abstract class ChangeBgFragmentGalleryBinding extends ViewDataBinding {
    public final FrameLayout adContainer;
    public final ImageView ivArrow;
    public final ImageView ivBack;
    public final LinearLayout layoutFolder;
    public final RecyclerView rvGallery;
    public final RelativeLayout titleBar;
    public final TextView tvFolderName;

    protected ChangeBgFragmentGalleryBinding(Object component, View root, int localFieldCount, FrameLayout adContainer,
            ImageView ivArrow, ImageView ivBack, LinearLayout layoutFolder, RecyclerView rvGallery, RelativeLayout titleBar,
            TextView tvFolderName) {
        super(component, root, localFieldCount);
        this.adContainer = adContainer;
        this.ivArrow = ivArrow;
        this.ivBack = ivBack;
        this.layoutFolder = layoutFolder;
        this.rvGallery = rvGallery;
        this.titleBar = titleBar;
        this.tvFolderName = tvFolderName;
    }
}
