/*
 * Loads a page into the host screen's WebView when a view is clicked, handing both the WebView and
 * the address to the host's view model. The address is the view model's current URL, so repeated
 * clicks load that same page until the URL changes.
 */
package app.hot.input.observer;

import android.view.View;
import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.WebViewBinding;
import app.strings.codec.impl.core.StringDecoder;
import app.news.web.WebViewActivity;

public final class WebLoadClickListener implements View.OnClickListener {
    public final WebViewActivity host;

    public WebLoadClickListener(WebViewActivity webViewActivity) {
        this.host = webViewActivity;
    }

    @Override
    public final void onClick(View view) {
        WebViewActivity this_apply = this.host;
        WebViewActivity.Launcher launcher = WebViewActivity.launcher;
        Intrinsics.checkNotNullParameter(this_apply, StringDecoder.decode(new byte[]{}, 106));
        WebViewState config = (WebViewState) this_apply.getViewModel();
        WebView webView = ((WebViewBinding) this_apply.getBinding()).webView;
        Intrinsics.checkNotNullExpressionValue(webView, StringDecoder.decode(new byte[]{}, 153));
        // Falls back to the page's default address when the view model holds none.
        String configUrl = ((WebViewState) this_apply.getViewModel()).getCurrentUrl();
        if (configUrl == null) {
            configUrl = this_apply.getDefaultUrl();
        }
        // The view model performs the load; this listener only picks the address and passes the
        // bound WebView.
        config.loadPage(webView, configUrl);
    }
}
