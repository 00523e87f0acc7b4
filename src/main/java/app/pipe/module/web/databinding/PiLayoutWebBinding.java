/*
 * Abstract binding for the web page layout: it exposes the reload view and the WebView, and holds
 * a WebController as its view model. The controller is only stored, because the Impl subclass
 * writes nothing from it to the views. The two public fields are the only link between code and
 * the layout's views.
 */
package app.pipe.module.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import app.web2.WebController;
import com.rzlandroidhsv.wyyctsbanana.R;

/** Binding of layout pi__layout_web: the page's web view and its reload button. */
public abstract class PiLayoutWebBinding extends ViewDataBinding {
    public final View reloadView;
    public final WebView webView;
    protected WebController mViewModel;

    protected PiLayoutWebBinding(Object component, View root, int localFieldCount, View reloadView, WebView webView) {
        super(component, root, localFieldCount);
        this.reloadView = reloadView;
        this.webView = webView;
    }

    public abstract void setViewModel(WebController viewModel);

    public WebController getViewModel() {
        return mViewModel;
    }

    public static PiLayoutWebBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // inflateInternal is given no binding component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.pi__layout_web, root, attachToRoot, null);
    }
}
