/*
 * Abstract base that holds the media cleaner page's included toolbar binding and its bottom bar; a
 * subclass looks both up and hands them to the protected constructor.
 */
package app.cleanup.module.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.ScenesLayoutToolbarBinding;

/** Binding of layout cleanup_activity_media_clean (the media cleaner's page). */
public abstract class CleanupActivityCyleLorBinding extends ViewDataBinding {
    /**
     * A binding of its own, for the included toolbar layout.
     */
    public final ScenesLayoutToolbarBinding toolbarLayout;
    public final View bottomBar;

    protected CleanupActivityCyleLorBinding(Object component, View root, int localFieldCount, ScenesLayoutToolbarBinding toolbarLayout, View bottomBar) {
        super(component, root, localFieldCount);
        this.toolbarLayout = toolbarLayout;
        this.bottomBar = bottomBar;
    }
}
