/*
 * Declares the task list layout's name text, value text and RecyclerView as final fields, set once
 * by a subclass's constructor. Callers can use this type instead of the generated one.
 */
package com.app.scenes.databinding;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout scenes_fragment_task. */
public abstract class TaskBinding extends ViewDataBinding {
    public final TextView nameText;
    public final TextView valueText;
    public final RecyclerView recyclerView;

    /**
     * Fields are assigned after the ViewDataBinding constructor returns, so they are still null
     * during that constructor.
     */
    protected TaskBinding(Object component, View root, int localFieldCount, TextView nameText, TextView valueText, RecyclerView recyclerView) {
        super(component, root, localFieldCount);
        this.nameText = nameText;
        this.valueText = valueText;
        this.recyclerView = recyclerView;
    }
}
