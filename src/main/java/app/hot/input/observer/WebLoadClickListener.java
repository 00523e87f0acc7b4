package app.hot.input.observer;

import android.view.View;
import android.webkit.WebView;

import OooooO0.ooooooOo.o00oO0o.o00o0oo;
import app.main.feature.news.databinding.HotBaiduImpl;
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
        o00o0oo.o000Oo00(this_apply, StringDecoder.decode(new byte[]{}, 106));
        ConfigHolder config = (ConfigHolder) this_apply.getViewModel();
        WebView webView = ((HotBaiduImpl) this_apply.getBinding()).webView;
        o00o0oo.o0Oo0(webView, StringDecoder.decode(new byte[]{}, 153));
        // Falls back to the page's default address when the view model holds none.
        String configUrl = ((ConfigHolder) this_apply.getViewModel()).url;
        if (configUrl == null) {
            configUrl = this_apply.defaultUrl;
        }
        config.loadUrl(webView, configUrl);
    }
}
