/*
 * Shows or hides the web view activity's progress bar from an observed boolean: VISIBLE when
 * EncodedFlags.matchesFlag reports a match, GONE otherwise.
 */
package app.hot.input.observer;

import android.view.View;

import app.guard.flags.codec.EncodedFlags;
import app.news.web.WebViewActivity;
import app.ui.base3.VmBindingActivity;
import app.ui.binding.WebViewBinding;
import kotlin.jvm.internal.Intrinsics;
import lib.lifecycle.ValueObserver;
import lib.text.StringCipher;

/**
 * @desc 进度条显示状态观察者
 */
public final class VisibilityObserver implements ValueObserver {

    public final WebViewActivity owner;

    public VisibilityObserver(WebViewActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object it) {
        VmBindingActivity owner = this.owner;
        WebViewActivity.Launcher launcher = WebViewActivity.launcher;
        Intrinsics.checkNotNullParameter(owner, StringCipher.decode(new byte[]{}, 87));
        // GONE rather than INVISIBLE removes the bar from layout, so the views after it move into
        // its space while it is hidden; the Boolean cast throws for any other value type.
        if (EncodedFlags.matchesFlag(new byte[]{}, 118, (Boolean) it)) {
            ((WebViewBinding) owner.getBinding()).progressBar.setVisibility(View.VISIBLE);
        } else {
            ((WebViewBinding) owner.getBinding()).progressBar.setVisibility(View.GONE);
        }
    }
}
