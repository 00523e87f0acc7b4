/*
 * Click handler that finishes the web view activity it was created with.
 */
package app.hot.input.observer;

import android.app.Activity;
import android.view.View;

import app.news.web.WebViewActivity;
import kotlin.jvm.internal.Intrinsics;
import lib.text.StringCipher;

/**
 * @desc 点击后关闭页面
 */
public final class ActivityCloseListener implements View.OnClickListener {

    public final WebViewActivity owner;

    public ActivityCloseListener(WebViewActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        Activity owner = this.owner;
        WebViewActivity.Launcher launcher = WebViewActivity.launcher;
        Intrinsics.checkNotNullParameter(owner, StringCipher.decode(new byte[]{}, 194));
        // Unlike the back button handler, this skips goBackOrFinish and ends the activity
        // directly, whatever the web history holds.
        owner.finish();
    }
}
