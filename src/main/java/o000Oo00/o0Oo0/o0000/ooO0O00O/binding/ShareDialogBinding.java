/*
 * Holds the share dialog's views for data binding. The constructor passes bindingComponent, root
 * and localFieldCount to ViewDataBinding and keeps two buttons, a divider view and shareText as
 * public final fields.
 */
package o000Oo00.o0Oo0.o0000.ooO0O00O.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/** 分享弹框 */
public abstract class ShareDialogBinding extends ViewDataBinding {

    public final AppCompatButton weixinButton;
    public final AppCompatButton pyqButton;
    public final View divider;
    public final TextView shareText;

    /**
     * ShareDialogBindingImpl passes this as its localFieldCount, so the dialog observes no fields.
     */
    public static final int DEFAULT = 0;

    public ShareDialogBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton weixinButton,
                              AppCompatButton pyqButton, View divider, TextView shareText, TextView cancelText) {
        super(bindingComponent, root, localFieldCount);
        this.weixinButton = weixinButton;
        this.pyqButton = pyqButton;
        this.divider = divider;
        this.shareText = shareText;
    }

}
