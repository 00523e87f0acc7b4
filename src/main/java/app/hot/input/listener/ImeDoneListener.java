/*
 * Keyboard action handler for the hot input field: the search action submits the query and closes
 * the activity when submission succeeds.
 */
package app.hot.input.listener;

import android.view.KeyEvent;
import android.widget.TextView;

import com.vellafen.apiimpl.news.ui.hot.HotInputActivity;

import kotlin.jvm.internal.Intrinsics;
import lib.text.StringCipher;

/**
 * desc   : 键盘搜索键的提交文案事件
 */
public final class ImeDoneListener implements TextView.OnEditorActionListener {

    public final HotInputActivity activity;

    public ImeDoneListener(HotInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
        HotInputActivity activity = this.activity;
        int staticFlag = HotInputActivity.defaultFlag;
        Intrinsics.checkNotNullParameter(activity, StringCipher.decode(new byte[]{}, 215));
        boolean z2 = false;
        // 3 为 EditorInfo.IME_ACTION_SEARCH
        if (actionId == 3) {
            // True is returned for the search action even when submitSearch fails and the page
            // stays open; any other action id returns false and is left to the editor's default
            // handling.
            z2 = true;
            if (activity.submitSearch()) {
                activity.finish();
            }
        }
        return z2;
    }
}
