/*
 * Keeps the toast dialog's Lottie animation view and message view as final fields for a subclass
 * to supply, and inflates the layout through the data binding runtime.
 */
package app.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

/** Binding of layout magic_dialog_toast. */
public abstract class ToastDialogBinding extends ViewDataBinding {
    public final com.airbnb.lottie.LottieAnimationView lottieView;
    public final android.widget.TextView messageView;

    protected ToastDialogBinding(Object component, View root, int localFieldCount, com.airbnb.lottie.LottieAnimationView lottieView, android.widget.TextView messageView) {
        super(component, root, localFieldCount);
        this.lottieView = lottieView;
        this.messageView = messageView;
    }

    /**
     * No DataBindingComponent is passed, and the runtime's binding for magic_dialog_toast comes
     * back as this type.
     */
    public static ToastDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, app.R.layout.magic_dialog_toast, root, attachToRoot, null);
    }
}
