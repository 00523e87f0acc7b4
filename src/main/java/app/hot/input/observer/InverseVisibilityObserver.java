/*
 * Observes a boolean page state for the web view activity and toggles its status layout view: GONE
 * when EncodedFlags.matchesValue reports a match for the value, VISIBLE otherwise.
 */
package app.hot.input.observer;

import android.view.View;

import app.guard.flags.codec.EncodedFlags;
import app.guard.strings.codec.core.EncodedStrings;
import app.news.web.WebViewActivity;
import app.ui.base3.VmBindingActivity;
import app.ui.binding.WebViewBinding;
import kotlin.jvm.internal.Intrinsics;
import lib.lifecycle.ValueObserver;

/**
 * @desc 页面状态布局的显示观察者，条件成立时隐藏，否则显示
 */
public final class InverseVisibilityObserver implements ValueObserver {

    public final WebViewActivity owner;

    public InverseVisibilityObserver(WebViewActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object it) {
        VmBindingActivity owner = this.owner;
        WebViewActivity.Launcher launcher = WebViewActivity.launcher;
        Intrinsics.checkNotNullParameter(owner, EncodedStrings.decode(new byte[]{}, 25));
        // The cast assumes each emitted value is a Boolean. Both branches set visibility
        // explicitly, so every emission leaves the status view in a definite state even if it was
        // changed elsewhere.
        if (EncodedFlags.matchesValue(new byte[]{}, 160, (Boolean) it)) {
            ((WebViewBinding) owner.getBinding()).statusLayout.statusView.setVisibility(View.GONE);
        } else {
            ((WebViewBinding) owner.getBinding()).statusLayout.statusView.setVisibility(View.VISIBLE);
        }
    }
}
