/*
 * Exposes the splash layout's progress bar; the subclass that maps the views passes the bar to
 * this constructor along with ViewDataBinding's arguments.
 */
package com.launcher.app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class AppActivitySplashBinding extends ViewDataBinding {
    public final ProgressBar progressBar;

    public AppActivitySplashBinding(Object obj, View view, int i, ProgressBar progressBar) {
        super(obj, view, i);
        this.progressBar = progressBar;
    }
}
