/*
 * Gives callers the finger guide ImageView of this layout. inflate builds the layout with the
 * default component and returns the binding that the data binding mapper supplies for it, so
 * callers never look the image up themselves.
 */
package app.camera.facecapture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

/** Binding of layout view_finger_up_down_component. */
public abstract class FingerUpDownComponentBinding extends ViewDataBinding {
    public final android.widget.ImageView fingerImg;

    protected FingerUpDownComponentBinding(Object component, View root, int localFieldCount, android.widget.ImageView fingerImg) {
        super(component, root, localFieldCount);
        this.fingerImg = fingerImg;
    }

    public static FingerUpDownComponentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, app.R.layout.view_finger_up_down_component, root, attachToRoot, null);
    }
}
