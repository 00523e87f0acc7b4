/*
 * Holds the background list's RecyclerView and the emptyText view. The constructor passes
 * bindingComponent, root and localFieldCount to ViewDataBinding and stores both views as public
 * final fields.
 */
package o000Oo00.o0Oo0.o0000.ooO0O00O.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 背景列表
 */
public abstract class ChangeBgListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final TextView emptyText;

    /**
     * A zero value; used as a localFieldCount, it means no fields are observed.
     */
    public static final int DEFAULT = 0;

    public ChangeBgListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, TextView emptyText) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

}
