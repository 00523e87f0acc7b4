/*
 * Submit handler for the hot input screen: each click asks HotInputActivity to submit the search
 * and finishes the activity only when submitSearch returns true.
 */
package app.hot.input.listener;

import android.view.View;

import com.vellafen.apiimpl.news.ui.hot.HotInputActivity;

import kotlin.jvm.internal.Intrinsics;
import lib.text.StringCipher;

/**
 * desc   : 点击后提交输入内容，提交成功则关闭页面
 */
public final class CloseClickListener implements View.OnClickListener {

    public final HotInputActivity activity;

    public CloseClickListener(HotInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        HotInputActivity activity = this.activity;
        int staticFlag = HotInputActivity.defaultFlag;
        Intrinsics.checkNotNullParameter(activity, StringCipher.decode(new byte[]{}, 57));
        // A false result leaves the page open, so the user can correct the input and try again.
        if (activity.submitSearch()) {
            activity.finish();
        }
    }
}
