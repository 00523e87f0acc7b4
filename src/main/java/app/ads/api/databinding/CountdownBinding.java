/*
 * Abstract binding that holds the five views of nf_fragment_scenes_pre_apk. CountdownBindingImpl
 * maps those views and passes them to the constructor, and inflate builds the binding for that
 * layout.
 */
package app.ads.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

/** Binding of the installed-APK scene page (layout nf_fragment_scenes_pre_apk). */
public abstract class CountdownBinding extends ViewDataBinding {
    public final FrameLayout clRoot;
    public final TextView tvTitle;
    public final TextView tvContent;
    public final RecyclerView rvList;
    public final Button btnAction;

    protected CountdownBinding(Object component, View root, int localFieldCount, FrameLayout clRoot, TextView tvTitle,
            TextView tvContent, RecyclerView rvList, Button btnAction) {
        super(component, root, localFieldCount);
        this.clRoot = clRoot;
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
        this.rvList = rvList;
        this.btnAction = btnAction;
    }

    /**
     * inflateInternal is given a null component, so the library's default binding component is
     * used; the returned object is whatever binding the app's mapper creates for this layout.
     */
    public static CountdownBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.nf_fragment_scenes_pre_apk, root, attachToRoot, null);
    }
}
