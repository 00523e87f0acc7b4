/*
 * Back button handler for the web view activity that forwards each click to goBackOrFinish.
 */
package app.hot.input.observer;

import android.view.View;

import app.guard.strings.codec.core.EncodedStrings;
import app.news.web.WebViewActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * @desc 点击后返回上一页或关闭页面
 */
public final class ButtonClickListener implements View.OnClickListener {

    public final WebViewActivity owner;

    public ButtonClickListener(WebViewActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        WebViewActivity owner = this.owner;
        WebViewActivity.Launcher launcher = WebViewActivity.launcher;
        Intrinsics.checkNotNullParameter(owner, EncodedStrings.decode(new byte[]{}, 111));
        // What a click does is decided by goBackOrFinish on the activity; this listener only
        // forwards the click and keeps no state of its own.
        owner.goBackOrFinish();
    }
}
