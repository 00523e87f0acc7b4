/*
 * Exposes the console layout's list and refresh check box as fields and holds its view model.
 * inflate goes through the data binding library, which picks the concrete binding class for the
 * layout id. Storing the view model is left to the subclass.
 */
package com.tz.gg.appproxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.CheckBox;
import androidx.recyclerview.widget.RecyclerView;
import app.console.ui.ConsoleViewModel;

import androidx.databinding.ViewDataBinding;

import com.rzlandroidhsv.wyyctsbanana.R;

/** Binding of layout ppp_layout_console. */
public abstract class ConsoleBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final CheckBox refreshCheck;
    /**
     * Holds the view model that the last setViewModel call stored; it is null before that call.
     */
    protected ConsoleViewModel mViewModel;

    protected ConsoleBinding(Object component, View root, int localFieldCount, RecyclerView recyclerView, CheckBox refreshCheck) {
        super(component, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshCheck = refreshCheck;
    }

    public abstract void setViewModel(ConsoleViewModel viewModel);

    public ConsoleViewModel getViewModel() {
        return mViewModel;
    }

    public static ConsoleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // A null component means the library's default binding component is used.
        return ViewDataBinding.inflateInternal(inflater, R.layout.ppp_layout_console, root, attachToRoot, null);
    }
}
