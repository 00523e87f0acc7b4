/*
 * Mirrors page load progress into the web view activity's progress bar: each emitted Integer
 * becomes the bar's progress.
 */
package app.hot.input.observer;

import android.widget.ProgressBar;

import app.guard.strings.codec.core.EncodedStrings;
import app.news.web.WebViewActivity;
import app.ui.base3.VmBindingActivity;
import app.ui.binding.WebViewBinding;
import kotlin.jvm.internal.Intrinsics;
import lib.lifecycle.ValueObserver;
import lib.text.StringCipher;

/**
 * @desc 进度条进度观察者
 */
public final class ProgressObserver implements ValueObserver {

    public final WebViewActivity owner;

    public ProgressObserver(WebViewActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object it) {
        VmBindingActivity owner = this.owner;
        WebViewActivity.Launcher launcher = WebViewActivity.launcher;
        Intrinsics.checkNotNullParameter(owner, EncodedStrings.decode(new byte[]{}, 109));
        ProgressBar progressBar = ((WebViewBinding) owner.getBinding()).progressBar;
        Integer num = (Integer) it;
        // Kotlin null check on the emitted value; a null progress throws here instead of failing
        // at the unboxing in intValue.
        Intrinsics.checkNotNullExpressionValue(num, StringCipher.decode(new byte[]{}, 154));
        // setProgress clamps to the bar's range, so with a max of 100 an emitted 150 shows as a
        // full bar and -5 as empty.
        progressBar.setProgress(num.intValue());
    }
}
