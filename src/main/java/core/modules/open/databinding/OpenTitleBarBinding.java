/*
 * Abstract binding for the open_title_bar layout, which exposes its toolbar view.
 */
package core.modules.open.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class OpenTitleBarBinding extends ViewDataBinding {
    public final Toolbar toolbar;

    public OpenTitleBarBinding(Object obj, View view, int i, Toolbar toolbar) {
        super(obj, view, i);
        this.toolbar = toolbar;
    }
}
