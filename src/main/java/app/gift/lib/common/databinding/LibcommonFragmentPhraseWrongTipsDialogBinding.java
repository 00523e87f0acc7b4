/*
 * Holds the views of the phrase wrong-tips dialog layout as final fields, set once through the
 * constructor from views mapped by ID. The inflate methods build the layout with
 * ViewDataBinding.inflateInternal and no DataBindingComponent, and return the binding the library
 * makes for it.
 */
package app.gift.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

/** Binding of layout libcommon_fragment_phrase_wrong_tips_dialog. */
public abstract class LibcommonFragmentPhraseWrongTipsDialogBinding extends ViewDataBinding {
    public final android.widget.ImageView closeButton;
    public final android.widget.TextView countdownText;
    public final android.widget.TextView hintView;
    public final android.widget.TextView delayedCloseButton;
    public final android.widget.FrameLayout adContainer;

    /**
     * localFieldCount is how many observable fields the binding watches; the subclass here passes
     * 0.
     */
    protected LibcommonFragmentPhraseWrongTipsDialogBinding(Object component, View root, int localFieldCount, android.widget.ImageView closeButton, android.widget.TextView countdownText, android.widget.TextView hintView, android.widget.TextView delayedCloseButton, android.widget.FrameLayout adContainer) {
        super(component, root, localFieldCount);
        this.closeButton = closeButton;
        this.countdownText = countdownText;
        this.hintView = hintView;
        this.delayedCloseButton = delayedCloseButton;
        this.adContainer = adContainer;
    }

    public static LibcommonFragmentPhraseWrongTipsDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, app.R.layout.libcommon_fragment_phrase_wrong_tips_dialog, root, attachToRoot, null);
    }

    /**
     * Inflates with no parent, so the root is not attached and gets no layout params from a
     * container.
     */
    public static LibcommonFragmentPhraseWrongTipsDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
