/*
 * Holds the views of one included edit-page part: a message text plus cancel and confirm buttons.
 * They are passed to the constructor with bindingComponent, root and localFieldCount and kept as
 * public final fields; ChangeBgEditBindingImpl uses this binding as bottomBarPart.
 */
package o000Oo00.o0Oo0.o0000.ooO0O00O.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ChangeBgPart1Binding extends ViewDataBinding {

    public final TextView messageText;
    public final Button cancelButton;
    public final Button confirmButton;

    public ChangeBgPart1Binding(Object bindingComponent, View root, int localFieldCount, TextView messageText, Button cancelButton, Button confirmButton) {
        super(bindingComponent, root, localFieldCount);
        this.messageText = messageText;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

}
