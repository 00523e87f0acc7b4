/*
 * Holds the console list layout's title text and list, plus a title string that the subclass
 * writes into the title text on each rebind; inflate builds the binding for that layout through
 * the data binding library.
 */
package app.debug;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

import com.rzlandroidhsv.wyyctsbanana.R;

/** Binding of layout ppp_layout_console_list. */
public abstract class WelcomeDialogBinding extends ViewDataBinding {
    public final TextView consoleTitle;
    public final RecyclerView recyclerView;
    /**
     * Last value passed to setTitle, null until then.
     */
    protected String mTitle;

    protected WelcomeDialogBinding(Object component, View root, int localFieldCount, TextView consoleTitle, RecyclerView recyclerView) {
        super(component, root, localFieldCount);
        this.consoleTitle = consoleTitle;
        this.recyclerView = recyclerView;
    }

    public abstract void setTitle(String title);

    public String getTitle() {
        return mTitle;
    }

    /**
     * A null component means the default binding component; with attachToRoot true, the view is
     * added to root.
     */
    public static WelcomeDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.ppp_layout_console_list, root, attachToRoot, null);
    }
}
