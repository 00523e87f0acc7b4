/*
 * Shows each observed page text as the web view activity's title.
 */
package app.hot.input.observer;

import app.news.web.WebViewActivity;
import app.ui.base3.VmBindingActivity;
import app.ui.binding.WebViewBinding;
import kotlin.jvm.internal.Intrinsics;
import lib.lifecycle.ValueObserver;
import lib.text.StringCipher;

/**
 * @desc 页面文案观察者
 */
public final class TextObserver implements ValueObserver {

    public final WebViewActivity owner;

    public TextObserver(WebViewActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object it) {
        VmBindingActivity owner = this.owner;
        String text = (String) it;
        WebViewActivity.Launcher launcher = WebViewActivity.launcher;
        Intrinsics.checkNotNullParameter(owner, StringCipher.decode(new byte[]{}, 134));
        // A null emission is skipped, leaving the previous title in place rather than clearing it;
        // the cast assumes any non-null value is a String.
        if (text != null) {
            ((WebViewBinding) owner.getBinding()).titleText.setText(text);
        }
    }
}
