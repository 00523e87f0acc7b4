package app.hot.input.observer;

import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.Objects;

import OooooO0.ooooooOo.o00oO0o.o00o0oo;
import app.download.model.ApiResult;
import app.ui.base3.VmBindingActivity;
import app.main.feature.news.databinding.HotBaiduImpl;
import app.strings.codec.impl.core.StringDecoder;
import app.news.web.WebViewActivity;
import common.strings.StringTable;
import common.view.text.size.FontSizeSetting;
import oO00ooOO.oO0O0ooo.ooOO000o_2;

public final class ZoomSettingObserver implements ooOO000o_2 {
    public final WebViewActivity host;

    public ZoomSettingObserver(WebViewActivity webViewActivity) {
        this.host = webViewActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        VmBindingActivity this_apply = this.host;
        ApiResult apiResult = (ApiResult) obj;
        WebViewActivity.Launcher launcher = WebViewActivity.launcher;
        o00o0oo.o000Oo00(this_apply, StringDecoder.decode(new byte[]{}, 118));
        FontSizeSetting fontSizeSetting = FontSizeSetting.INSTANCE;
        int level = FontSizeSetting.current().level();
        ConfigHolder config = (ConfigHolder) this_apply.getViewModel();
        WebView webView = ((HotBaiduImpl) this_apply.getBinding()).webView;
        o00o0oo.o0Oo0(webView, StringDecoder.decode(new byte[]{}, 72));
        Objects.requireNonNull(config);
        o00o0oo.o000Oo00(webView, StringTable.decode(new byte[]{}, 190));
        WebSettings settings = webView.getSettings();
        o00o0oo.o0Oo0(settings, StringTable.decode(new byte[]{}, 33));
        // Levels 1 and 2 enlarge the page text, any other level keeps it at 100%.
        settings.setTextZoom(level != 1 ? level != 2 ? 100 : 140 : 120);
    }
}
