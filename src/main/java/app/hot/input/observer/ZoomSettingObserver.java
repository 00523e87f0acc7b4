/*
 * Each time the observed value changes, this applies the reader's global font level as the text
 * zoom of the host's WebView. The level is read from a shared FontSettings instance on every call,
 * so the zoom follows the latest saved setting rather than anything in the emitted result.
 */
package app.hot.input.observer;

import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import app.download.model.ApiResult;
import app.ui.base3.VmBindingActivity;
import app.ui.binding.WebViewBinding;
import app.strings.codec.impl.core.StringDecoder;
import app.news.web.WebViewActivity;
import common.strings.StringTable;
import core.reader.settings.FontSettings;
import lib.lifecycle.ValueObserver;

public final class ZoomSettingObserver implements ValueObserver {
    public final WebViewActivity host;

    public ZoomSettingObserver(WebViewActivity webViewActivity) {
        this.host = webViewActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        VmBindingActivity this_apply = this.host;
        ApiResult apiResult = (ApiResult) obj;
        WebViewActivity.Launcher launcher = WebViewActivity.launcher;
        Intrinsics.checkNotNullParameter(this_apply, StringDecoder.decode(new byte[]{}, 118));
        FontSettings fontSizeSetting = FontSettings.Companion.getInstance();
        int level = fontSizeSetting.getFontLevel();
        WebViewState config = (WebViewState) this_apply.getViewModel();
        WebView webView = ((WebViewBinding) this_apply.getBinding()).webView;
        Intrinsics.checkNotNullExpressionValue(webView, StringDecoder.decode(new byte[]{}, 72));
        // Fails with a NullPointerException when the host has no view model, before the WebView
        // settings are touched.
        Objects.requireNonNull(config);
        Intrinsics.checkNotNullParameter(webView, StringTable.decode(new byte[]{}, 190));
        // Worked example: level 1 gives 120, level 2 gives 140, and levels such as 0 or 3 give
        // 100.
        WebSettings settings = webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, StringTable.decode(new byte[]{}, 33));
        // Levels 1 and 2 enlarge the page text, any other level keeps it at 100%.
        settings.setTextZoom(level != 1 ? level != 2 ? 100 : 140 : 120);
    }
}
