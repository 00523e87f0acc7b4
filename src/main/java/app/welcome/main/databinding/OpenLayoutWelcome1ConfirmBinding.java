/*
 * Holds the three text views of the confirm layout, a cancel button, a confirm button and a
 * content text. A subclass fills these fields through the constructor. The static inflate method
 * inflates the layout through ViewDataBinding.
 */
package app.welcome.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.welcome.main.R;

/** Binding of layout open__layout_welcome1_confirm. */
public abstract class OpenLayoutWelcome1ConfirmBinding extends ViewDataBinding {
    public final TextView btnCancel;
    public final TextView btnConfirm;
    public final TextView tvContent;

    /**
     * The subclass supplies the views it found in root, and localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected OpenLayoutWelcome1ConfirmBinding(Object component, View root, int localFieldCount, TextView btnCancel, TextView btnConfirm, TextView tvContent) {
        super(component, root, localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.tvContent = tvContent;
    }

    /**
     * When attachToRoot is true, the inflated layout is added to root; the binding component
     * passed on is null.
     */
    public static OpenLayoutWelcome1ConfirmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.open__layout_welcome1_confirm, root, attachToRoot, null);
    }
}
